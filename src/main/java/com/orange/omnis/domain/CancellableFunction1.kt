/*
 * Passes its single argument to the wrapped function, first throwing IllegalStateException if
 * cancel was already called.
 */
package com.orange.omnis.domain

open class CancellableFunction1<T, R>(
    override val function: Function1<T, R>
) : Function1<T, R>, CancellableFunction<R>(function) {

    override fun invoke(p1: T): R {
        ensureNotCancelled()
        return function.invoke(p1)
    }
}
