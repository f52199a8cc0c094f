/*
 * Builds the favnum_remove_error event, passing the caller's error code unchanged under
 * error_code.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumRemoveError(errorCode: String) : AnalyticsTag(
        "favnum_remove_error", mapOf(
        "error_code" to errorCode
))
