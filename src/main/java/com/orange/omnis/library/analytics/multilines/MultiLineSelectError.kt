/*
 * Analytics tag multiline_select_error carrying the caller's error code under error_code.
 */
package com.orange.omnis.library.analytics.multilines

import com.orange.omnis.library.analytics.AnalyticsTag

class MultiLineSelectError(errorCode: String) :
    AnalyticsTag(name = "multiline_select_error", details = mapOf("error_code" to errorCode))
