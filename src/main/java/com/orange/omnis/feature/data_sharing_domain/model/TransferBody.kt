/*
 * Defines the transfer request body and a builder that assembles it from plain values. Moshi maps
 * each field to the JSON name shown. The builder tags the receiver as an msisdn identifier and
 * turns an optional requestor number into a key list.
 */
package com.orange.omnis.feature.data_sharing_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferBody(
    @Json(name = "amount") val amount: Long,
    @Json(name = "unit") val unit: String,
    @Json(name = "identifierReceiver") val identifierReceiver: IdentifierReceiver,
    @Json(name = "transferType") val transferType: String,
    @Json(name = "requestorPublicKey") val requestorPublicKey: List<PublicKey>
) {

    class Builder(
        private val receiverMsisdn: String,
        private val requestorMsisdn: String?,
        private val transferType: String,
        private val amount: Long,
        private val unit: String
    ) {

        fun build() = TransferBody(
            amount = amount,
            unit = unit,
            identifierReceiver = IdentifierReceiver(receiverMsisdn, "msisdn"),
            transferType = transferType,
            requestorPublicKey = arrayListOf<PublicKey>().apply {
                // A null requestorMsisdn gives an empty list rather than null, so the non-null
                // requestorPublicKey field is always filled.
                requestorMsisdn?.let { add(PublicKey(requestorMsisdn)) }
            }
        )
    }
}
