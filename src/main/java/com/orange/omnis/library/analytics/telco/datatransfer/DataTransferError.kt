/*
 * Tags a failed data transfer with an error code and an extra error string as details.
 */
package com.orange.omnis.library.analytics.telco.datatransfer

import com.orange.omnis.library.analytics.AnalyticsTag

class DataTransferError(
    errorCode: String,
    errorExtra: String
) : AnalyticsTag(
    name = "data_transfer_error",
    details = mapOf(
        "error_code" to errorCode,
        "error_extra" to errorExtra
    )
)
