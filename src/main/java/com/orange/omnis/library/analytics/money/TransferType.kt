/*
 * Maps each transfer kind to the string that OMTransferSuccess logs as transfer_type.
 */
package com.orange.omnis.library.analytics.money

enum class TransferType(var value: String) {
    TRANSFER("transfer"),
    TRANSFER_TO_ANY("transferToAny"),
    TRANSFER_TO_INTERNATIONAL("transferToInternational")
}
