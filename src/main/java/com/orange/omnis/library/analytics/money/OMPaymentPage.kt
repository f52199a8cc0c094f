/*
 * Defines an om_payment_page tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPaymentPage : AnalyticsTag(
    name = "om_payment_page"
)
