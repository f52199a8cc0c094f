/*
 * Builds the renewal_error event, which carries no parameters or error code.
 */
package com.orange.omnis.library.analytics.telco.renewal

import com.orange.omnis.library.analytics.AnalyticsTag

class RenewalOnDemandError : AnalyticsTag("renewal_error")
