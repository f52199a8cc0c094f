/*
 * Builds the renewal_insufficient_recharge event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.renewal

import com.orange.omnis.library.analytics.AnalyticsTag

class RenewalOnDemandInsufficientRecharge : AnalyticsTag("renewal_insufficient_recharge")
