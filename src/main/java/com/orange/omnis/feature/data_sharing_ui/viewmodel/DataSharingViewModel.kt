/*
 * Holds UI state for data sharing: each public method calls DataSharingService with a callback,
 * and that callback posts the result into LiveData. Fetched option lists go to a private stream,
 * and only the first element is exposed as data. Successful transfers go to transferData. Each
 * failure goes to exactly one of omnisError or throwable. postValue is used, so the callbacks may
 * run on any thread.
 */
package com.orange.omnis.feature.data_sharing_ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.feature.data_sharing_domain.DataSharingService
import com.orange.omnis.feature.data_sharing_domain.model.DataTransfer
import com.orange.omnis.feature.data_sharing_domain.model.DataTransferOptions

internal class DataSharingViewModel(
    private val dataSharingService: DataSharingService,
    application: Application
) :
    AndroidViewModel(application) {

    // Raw list of transfer options as delivered by the service.
    private val _data = MutableLiveData<List<DataTransferOptions>>()
    /**
     * Latest successful transfer result; each successful transfer call replaces it.
     */
    private val _transferData = MutableLiveData<DataTransfer>()
    val transferData: LiveData<DataTransfer> = _transferData

    private val _omnisError = MutableLiveData<OmnisError>()
    val omnisError: LiveData<OmnisError> = _omnisError

    private val _throwable = MutableLiveData<Throwable>()
    val throwable: LiveData<Throwable> = _throwable

    // Finally exposed to the presentation layer as mapped LiveData.
    val data = _data.map { if (!it.isNullOrEmpty()) it[0] else null }


    /**
     * On success the whole list is posted, and data then emits its first element, or null when the
     * list is empty.
     */
    fun getDataTransferOptions(language: String) {
        dataSharingService.getTransferOptions(language) { result ->
            if (result.isSuccess) {
                _data.postValue(result.getOrThrow())
            }
            result.exceptionOrNull()?.let { error ->
                run {
                    // omnisError receives the failure when omnisErrorOrNull yields a value;
                    // otherwise the raw exception is posted to throwable.
                    result.omnisErrorOrNull()?.let {
                        _omnisError.postValue(it)
                    } ?: apply {
                        _throwable.postValue(error)
                    }
                }
            }
        }
    }

    /**
     * Routes success and failure the same way as getDataTransferOptions, passing amount to the
     * service unchanged.
     */
    fun transfer(language: String, receiverMsisdn: String, amount: Long) {
        dataSharingService.transfer(language, receiverMsisdn, amount) { result ->
            if (result.isSuccess) {
                _transferData.postValue(result.getOrThrow())
            }
            result.exceptionOrNull()?.let { error ->
                run {
                    result.omnisErrorOrNull()?.let {
                        _omnisError.postValue(it)
                    } ?: apply {
                        _throwable.postValue(error)
                    }
                }
            }
        }
    }
}
