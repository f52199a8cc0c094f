/*
 * Holds the maximum, minimum and range for a transfer amount, an optional unit and the allowed
 * receivers.
 */
package com.orange.omnis.feature.data_sharing_domain.model

data class TransferCharacteristics(
    val maxQuantityTransferable: Long,
    val minQuantityTransferable: Long,
    val rangeQuantityTransferable: Long,
    val unit: String? = null,
    val identifierReceivers: List<IdentifierReceiver>
)
