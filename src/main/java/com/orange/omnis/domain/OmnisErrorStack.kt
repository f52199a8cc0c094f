/*
 * Holds errors in a synchronized list, one per tag, and publishes them through LiveData. Pushing
 * an error first drops any entry with the same tag, then stamps it with an increasing sequence id.
 * After each change it republishes the full list and, as top error, the entry with the highest id.
 */
package com.orange.omnis.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.extension.updateValue
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong

internal class OmnisErrorStack {
    class ErrorInfo(val error: OmnisError, val tag:String, val sequenceId:Long)

    private val _topError = MutableLiveData<OmnisError>()
    val topError: LiveData<OmnisError> = _topError

    private val errorInfos = Collections.synchronizedList(mutableListOf<ErrorInfo>())

    private val _errors = MutableLiveData<List<OmnisError>>()
    val errors:LiveData<List<OmnisError>> = _errors

    /**
     * Increases with each push, so pushing A, then B, then A again gives ids 0, 1 and 2, and A is
     * the top error.
     */
    private val sequenceId = AtomicLong()

    /**
     * Publishes the empty state, so observers get a list and top error before any push.
     */
    init {
        updateLiveDataValues()
    }

    private fun updateLiveDataValues() {
        synchronized(errorInfos){
            // The most recently pushed error is the top one.
            _topError.updateValue(errorInfos.maxByOrNull { it.sequenceId }?.error)
            _errors.updateValue(errorInfos.map{ it.error })
        }
    }

    fun popError(tag:String) {
        synchronized(errorInfos){
            // The matches are collected first, and values are republished only if something was
            // removed.
            if(errorInfos.removeAll(errorInfos.filter{ it.tag == tag })){
                updateLiveDataValues()
            }
        }
    }

    fun pushError(error:OmnisError, tag:String) {
        // Removing the tag first keeps a single entry per tag, so a repeat push replaces the old
        // error.
        popError(tag)
        errorInfos.add(ErrorInfo(error, tag, sequenceId.getAndIncrement()))
        updateLiveDataValues()
    }
}
