/*
 * Analytics tag om_refill_error carrying the caller's error code under the errorCode key.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMRefillError(errorCode: String) :
    AnalyticsTag(name = "om_refill_error", details = mapOf("errorCode" to errorCode))
