/*
 * Analytics tag named om_renew_password, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMRenewPassword :
    AnalyticsTag("om_renew_password")
