/*
 * Repository that issues the data transfer calls through BaseRepository's enqueueMap and converts
 * each DTO into a domain model. It fills in the sender's number from the call arguments.
 */
package com.orange.omnis.feature.data_sharing_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feature.data_sharing_data.model.DataTransferOptionsDto
import com.orange.omnis.feature.data_sharing_data.model.TransferDto
import com.orange.omnis.feature.data_sharing_domain.DataSharingRepository
import com.orange.omnis.feature.data_sharing_domain.model.DataTransfer
import com.orange.omnis.feature.data_sharing_domain.model.DataTransferOptions
import com.orange.omnis.feature.data_sharing_domain.model.IdentifierReceiver
import com.orange.omnis.feature.data_sharing_domain.model.TransferBody
import com.orange.omnis.feature.data_sharing_domain.model.TransferCharacteristics
import java.util.Date

/**
 * Maps the data transfer API onto the domain; the sending line's number is carried into each result.
 */
internal class DataSharingRepositoryImpl(private val api: DataSharingApi) : BaseRepository(), DataSharingRepository {

    /**
     * planId is sent as the publicKey.id query, and the same value becomes the result's
     * userMsisdn.
     */
    override fun transfer(planId: String, language: String?, transferBody: TransferBody, onComplete: (Result<DataTransfer>) -> Unit) {
        enqueueMap(api.transfer(planId, language, transferBody), onComplete = onComplete) { it.toDataTransfer(planId) }
    }

    override fun getTransferOptions(language: String?, msisdn: String, onComplete: (Result<List<DataTransferOptions>>) -> Unit) {
        // The API takes the number before the language, so the arguments are swapped here. Every
        // option in the list gets the same sender number, and an empty list stays empty.
        enqueueMap(api.getTransferOptions(msisdn, language), onComplete = onComplete) { list -> list.map { it.toOptions(msisdn) } }
    }

    /**
     * The receiver is dropped when it or its value is null, because IdentifierReceiver needs a
     * value. date is the device time at mapping, not a time sent by the server.
     */
    private fun TransferDto.toDataTransfer(userMsisdn: String) = DataTransfer(
        status, identifierReceiver?.let { receiver -> receiver.value?.let { IdentifierReceiver(it, receiver.type) } }, transferType, amount, unit, userMessage,
        userMsisdn, Date()
    )

    /**
     * Receivers without a value are filtered out of the characteristics list, and absent
     * characteristics stay null.
     */
    private fun DataTransferOptionsDto.toOptions(userMsisdn: String) = DataTransferOptions(
        id, status, name, description, transferType,
        transferCharacteristics?.let { characteristics ->
            TransferCharacteristics(
                characteristics.maxQuantityTransferable, characteristics.minQuantityTransferable, characteristics.rangeQuantityTransferable, characteristics.unit,
                characteristics.identifierReceivers.mapNotNull { receiver -> receiver.value?.let { IdentifierReceiver(it, receiver.type) } }
            )
        },
        unavailabilityReason, unavailabilityReasonUserMessage, userMsisdn
    )
}
