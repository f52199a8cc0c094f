/*
 * Carries a voucher code and its receiver, read from and written to JSON by Moshi.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopupVoucherDTO(
    val identifierReceiver: IdentifierReceiverDTO,
    val voucher: String
)
