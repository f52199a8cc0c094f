/*
 * Loads a customer's PUK codes through CodePukService and exposes the codes, a load state and the
 * last error as LiveData. getCodePukCustomer sets ON_GOING, and the service callback then stores
 * either the codes with DONE or the error with FAILED. reset only moves the state back to
 * NOT_STARTED and leaves the codes and error untouched.
 */
package com.orange.omnis.codepuk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.codepuk.domain.CodePukService
import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue

class CodePukViewModel(private val codePukService: CodePukService) : ViewModel() {

    private val _codesList = MutableLiveData<CodePuk?>()
    val codesList = _codesList as LiveData<CodePuk?>

    /**
     * Seeded with NOT_STARTED so that observers get a state before any load is requested.
     */
    private val _state = MutableLiveData<State>().apply {
        value = State.NOT_STARTED
    }
    val state = _state as LiveData<State>

    private val _error = MutableLiveData<OmnisError?>()
    val error = _error as LiveData<OmnisError?>

    fun getCodePukCustomer(msisdn: String) {
        _state.updateValue(State.ON_GOING)

        codePukService.getCustomerPukCodes(msisdn) { result ->
            if (result.isSuccess) {
                _codesList.updateValue(result.getOrNull())
                updateState(State.DONE)
            }
            // A Result is either success or failure, so exactly one of the two branches runs per
            // callback.
            result.exceptionOrNull()?.let {
                _error.updateValue(result.omnisErrorOrNull())
                updateState(State.FAILED)
            }
        }
    }

    /**
     * Fetched from the service on every read and never cached here.
     */
    val listOfCodePUKArticles: List<Article>
        get() = codePukService.getListOfPUKCodeArticles()

    fun reset() {
        updateState(State.NOT_STARTED)
    }

    fun updateState(state: State) {
        _state.updateValue(state)
    }

    enum class State {
        NOT_STARTED, ON_GOING, DONE, FAILED
    }
}
