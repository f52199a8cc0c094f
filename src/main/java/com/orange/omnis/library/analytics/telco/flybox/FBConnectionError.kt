/*
 * Builds the fb_connection_error event from three caller strings, each passed unchanged under the
 * method, error_code and error_message keys.
 */
package com.orange.omnis.library.analytics.telco.flybox

import com.orange.omnis.library.analytics.AnalyticsTag

class FBConnectionError(method: String, errorCode: String, errorMessage : String) : AnalyticsTag(
        "fb_connection_error", mapOf(
        "method" to method,
        "error_code" to errorCode,
        "error_message" to errorMessage
))
