/*
 * Analytics tag om_refill_success that logs the amount string unchanged under refillAmount.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMRefillSuccess(amount: String) :
    AnalyticsTag("om_refill_success", mapOf("refillAmount" to amount))
