package com.orange.omnis.feature.data_sharing_domain.model

/**
 * One transfer option of the sender's line (userMsisdn); an unavailable option carries the reason
 * code and the message for the user.
 */
data class DataTransferOptions(
    val id: String,
    val status: String,
    val name: String,
    val description: String,
    val transferType: String,
    val transferCharacteristics: TransferCharacteristics?,
    val unavailabilityReason: String?,
    val unavailabilityReasonUserMessage: String?,
    val userMsisdn: String
)
