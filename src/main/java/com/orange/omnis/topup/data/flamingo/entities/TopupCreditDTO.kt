/*
 * Describes a credit transfer to a receiver; transferType defaults to the CREDIT text, and amount
 * and unit default to null.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopupCreditDTO (
    val identifierReceiver: IdentifierReceiverDTO,

    val transferType: String = TransferType.CREDIT.toString(),

    val amount: String? = null,

    val unit: String? = null
)
