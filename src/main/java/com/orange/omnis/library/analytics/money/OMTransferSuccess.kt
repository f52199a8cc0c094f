/*
 * Analytics tag om_transfer_success. transfer_type takes the enum's value string, and amount goes
 * through toString, so 1500 logs as "1500" and 12.5 as "12.5".
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMTransferSuccess(transferType: TransferType, amount: Number) :
    AnalyticsTag(
        "om_transfer_success", mapOf(
            "transfer_type" to transferType.value,
            "amount" to amount.toString()
        )
    )
