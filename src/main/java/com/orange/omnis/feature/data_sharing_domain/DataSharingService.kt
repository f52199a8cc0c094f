/*
 * Public entry point for data sharing: each call takes a language and delivers its outcome,
 * success or failure, through a Result callback.
 */
package com.orange.omnis.feature.data_sharing_domain

import com.orange.omnis.feature.data_sharing_domain.model.DataTransfer
import com.orange.omnis.feature.data_sharing_domain.model.DataTransferOptions

interface DataSharingService {
    fun transfer(language: String, receiverMsisdn: String, dataToShare: Long, onComplete: (Result<DataTransfer>) -> Unit)
    fun getTransferOptions(language: String, onComplete: (Result<List<DataTransferOptions>>) -> Unit)
}
