/*
 * Builds the favnum_delete_error event, passing the caller's error code unchanged under
 * error_code.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumDeleteError(errorCode: String) : AnalyticsTag(
        "favnum_delete_error", mapOf(
        "error_code" to errorCode
))
