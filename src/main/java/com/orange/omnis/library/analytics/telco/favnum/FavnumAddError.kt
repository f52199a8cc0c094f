/*
 * Builds the favnum_add_error event, passing the caller's error code unchanged under error_code.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumAddError(errorCode: String) : AnalyticsTag(
        "favnum_add_error", mapOf(
        "error_code" to errorCode
))
