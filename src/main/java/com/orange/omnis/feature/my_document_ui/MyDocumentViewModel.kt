/*
 * Loads an account's document list and the bytes of individual documents from MyDocumentService,
 * and exposes both through LiveData. getData first resolves the account ID and keeps it, so later
 * calls go straight to the list request. getDocument adds each fetched byte array to a map keyed
 * by document ID, and the map grows across calls. Failures of the account or list lookup are
 * posted to error, while document fetch failures are posted to documentError.
 */
package com.orange.omnis.feature.my_document_ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.my_document_domain.MyDocumentService
import com.orange.omnis.feature.my_document_domain.model.DocumentUiItem

class MyDocumentViewModel(
    private val service: MyDocumentService
) : ViewModel() {

    /**
     * This stays null until the first successful account lookup, and getData checks it to decide
     * whether to request the ID again.
     */
    private var _accountId: String? = null

    private val _documentList = MutableLiveData<List<DocumentUiItem.DocumentItem>>()
    val documentList: LiveData<List<DocumentUiItem.DocumentItem>> = _documentList

    private val _pdfDocumentList = MutableLiveData<Map<String, ByteArray>>()
    val pdfDocumentList: LiveData<Map<String, ByteArray>> = _pdfDocumentList

    // separate for error
    private val _documentError = MutableLiveData<Throwable>()
    val documentError: LiveData<Throwable> = _documentError

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    private fun getDocumentList(accountId: String) {

        service.getDocumentList(accountId) { response ->
            if (response.isSuccess) {
                // The cast is unchecked, so a result of another type gives null and leaves the
                // current list unchanged.
                val uiList = (response.getOrNull() as? List<DocumentUiItem.DocumentItem>)
                uiList?.let { _documentList.updateValue(it) }
            }
            if (response.isFailure) {
                // omnisErrorOrNull may return null, and onNetworkResult then posts nothing.
                onNetworkResult(response.omnisErrorOrNull())
            }
        }
    }

    private fun cacheDoc(id: String, content: ByteArray) {
        // A copy is built from the current map, or from an empty map on the first call. For
        // example, caching "a" and then "b" posts a map that holds both.
        val data = _pdfDocumentList.value.orEmpty().toMutableMap()
        data[id] = content
        _pdfDocumentList.updateValue(data)
    }

    fun getDocument(documentId: String) {

        service.getDocument(documentId) { response ->
            if (response.isSuccess) {
                val content = response.getOrNull() as? ByteArray
                content?.let { bytes -> cacheDoc(documentId, bytes) }
            }
            // Any exception in the result is posted whether or not the success branch ran, so
            // observers see fetch failures separately from list errors.
            response.exceptionOrNull()?.let { _documentError.updateValue(it) }

        }
    }
    private fun onNetworkResult(error: OmnisError?) {
        error?.let { _error.updateValue(it) }
    }


    fun getData() {
        val accountIdNotNull: String? = _accountId

        accountIdNotNull?.let {
            this.getDocumentList(it)
        } ?: run {
            service.getAccountID { response ->
                if (response.isSuccess) {
                    val accountID = response.getOrNull() as? String
                    accountID?.let {
                        _accountId = it
                        this.getDocumentList(it)
                    }
                }
                if (response.isFailure) {
                    onNetworkResult(response.omnisErrorOrNull())
                }
            }
        }
    }

}
