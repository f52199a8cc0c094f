package com.orange.omnis.feature.data_sharing_domain.model

import java.util.Date

/**
 * Outcome of one transfer as the backend reports it, with the sender's number and the time the
 * answer arrived.
 */
data class DataTransfer(
    val status: String?,
    val identifierReceiver: IdentifierReceiver?,
    val transferType: String?,
    val amount: Long?,
    val unit: String?,
    val userMessage: String?,
    val userMsisdn: String,
    val date: Date
)
