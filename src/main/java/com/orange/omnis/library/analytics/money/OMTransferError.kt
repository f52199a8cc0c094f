/*
 * Analytics tag om_transfer_error. Both arguments default to empty strings, so the error_detail
 * and error_code keys are sent even when a caller omits them.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMTransferError(errorDetail: String = "", errorCode: String = "") :
    AnalyticsTag(
        name = "om_transfer_error", details = mapOf(
            "error_detail" to errorDetail,
            "error_code" to errorCode
        )
    )
