/*
 * Builds the fb_connection_success event, passing the caller's method string under the method key.
 */
package com.orange.omnis.library.analytics.telco.flybox

import com.orange.omnis.library.analytics.AnalyticsTag

class FBConnectionSuccess(method : String) : AnalyticsTag(
        "fb_connection_success", mapOf(
        "method" to method
))
