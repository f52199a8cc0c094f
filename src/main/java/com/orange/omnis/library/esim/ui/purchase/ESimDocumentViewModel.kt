/*
 * Asks the eSIM service for a document's signing status and exposes the outcome through three
 * LiveData streams. checkDocument passes a callback to the service. A success posts the returned
 * string to signDocumentStatus. A failure goes to error when the result yields an OmnisError, and
 * to throwable otherwise.
 */
package com.orange.omnis.library.esim.ui.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.esim.domain.ESimService

class ESimDocumentViewModel internal constructor(
    private val eSimService: ESimService
) : ViewModel() {

    private val _signDocumentStatus = MutableLiveData<String>()
    val signDocumentStatus: LiveData<String> = _signDocumentStatus

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> = _error

    private val _throwable = MutableLiveData<Throwable>()
    val throwable: LiveData<Throwable> = _throwable

    private fun Throwable.omnisError(
        result: Result<*>,
        error: MutableLiveData<OmnisError>
    ) {
        // Each failure updates exactly one stream, because the elvis branch runs only when
        // omnisErrorOrNull returns null.
        result.omnisErrorOrNull()?.also { error.updateValue(it) }
            ?: _throwable.updateValue(this)
    }

    fun checkDocument(documentId: String) {
        eSimService.checkDocumentSign(documentId) { result: Result<String> ->
            result.onSuccess {
                _signDocumentStatus.updateValue(it)
            }
            result.onFailure {
                it.omnisError(result, _error)
            }
        }
    }
}
