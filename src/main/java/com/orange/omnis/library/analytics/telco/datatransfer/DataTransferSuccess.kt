/*
 * Tags a successful data transfer with its volume, and adds fees only when they are given.
 */
package com.orange.omnis.library.analytics.telco.datatransfer

import com.orange.omnis.library.analytics.AnalyticsTag

class DataTransferSuccess(
    transferedVolume: String,
    fees: String? = null
) : AnalyticsTag(
    name = "data_transfer_success",
    details = when (fees.isNullOrEmpty()) {
        false -> mapOf(
            "transfered_volume" to transferedVolume,
            "fees" to fees,
        )
        /**
         * Null or empty fees drop the fees key entirely.
         */
        true -> mapOf(
            "transfered_volume" to transferedVolume
        )
    }
)
