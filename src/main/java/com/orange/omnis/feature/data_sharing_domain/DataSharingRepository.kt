/*
 * Callback-based data source behind the service: one call sends a built transfer body for a plan
 * id, the other lists the transfer options for a number.
 */
package com.orange.omnis.feature.data_sharing_domain

import com.orange.omnis.feature.data_sharing_domain.model.DataTransfer
import com.orange.omnis.feature.data_sharing_domain.model.DataTransferOptions
import com.orange.omnis.feature.data_sharing_domain.model.TransferBody

internal interface DataSharingRepository {
    fun transfer(planId: String, language: String?, transferBody: TransferBody, onComplete: (Result<DataTransfer>) -> Unit)
    fun getTransferOptions(language: String?, msisdn: String, onComplete: (Result<List<DataTransferOptions>>) -> Unit)
}
