/*
 * Keeps the phase of a search as LiveData that the screen's layout binding reads.
 */
package com.orange.omnis.library.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the search screen state; handlers may report from background threads, hence postValue.
 */
class SearchViewModel : ViewModel() {

    enum class State { NOT_STARTED, ON_GOING, EMPTY, NOT_EMPTY }

    private val _state = MutableLiveData(State.NOT_STARTED)
    val state: LiveData<State> = _state

    /**
     * postValue delivers on the main thread; if several posts come before delivery, only the last
     * arrives.
     */
    fun setState(state: State) = _state.postValue(state)

    fun resetState() = setState(State.NOT_STARTED)
}
