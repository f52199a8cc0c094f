/*
 * Holds a wrapped function and a one-way cancel flag. Once cancel is called, ensureNotCancelled
 * throws IllegalStateException.
 */
package com.orange.omnis.domain

abstract class CancellableFunction<R>(open val function: Function<R>): Function<R> {

    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }

    fun ensureNotCancelled() {
        if (isCancelled) throw IllegalStateException()
    }
}
