/*
 * Analytics tag named om_refill_page, sent with no detail fields.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMRefillPage :
    AnalyticsTag("om_refill_page")
