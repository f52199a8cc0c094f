/*
 * Exposes a year of action history to the UI as LiveData. One call asks the service for the window
 * ending now, and its callback publishes either the result or a failure to one of three streams.
 */
package com.orange.omnis.feature.action_ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.action_domain.ActionHistoryService
import com.orange.omnis.feature.action_domain.model.ActionHistory

import java.util.Calendar
import java.util.Date

class ActionHistoryViewModel(private val service: ActionHistoryService) : ViewModel() {
    private val _actions = MutableLiveData<ActionHistory>()
    val actions: LiveData<ActionHistory> get() = _actions

    private val _error = MutableLiveData<OmnisError>()
    val error: LiveData<OmnisError> get() = _error

    private val _throwable = MutableLiveData<Throwable>()
    val throwable: LiveData<Throwable> get() = _throwable

    fun getActionHistory(language: String) {
        val endDate = Date()
        // Calendar subtracts one year from now, so the window spans the last twelve months.
        val startDate = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        service.getActionHistory(language, endDate, startDate) { actionHistoryResult ->
            actionHistoryResult.onSuccess { _actions.updateValue(it) }
            // Failures carrying an OmnisError go to error; when omnisErrorOrNull yields null, the
            // raw throwable goes to throwable instead.
            actionHistoryResult.onFailure { throwable ->
                actionHistoryResult.omnisErrorOrNull()?.run {
                    _error.updateValue(this)
                } ?: _throwable.updateValue(throwable)
            }
        }
    }
}
