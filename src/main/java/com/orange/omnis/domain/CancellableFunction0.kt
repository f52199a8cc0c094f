/*
 * Runs the wrapped no-argument function, unless cancelled, in which case invoking throws
 * IllegalStateException.
 */
package com.orange.omnis.domain

open class CancellableFunction0<R>(
    override val function: Function0<R>
) : Function0<R>, CancellableFunction<R>(function) {

    override fun invoke(): R {
        ensureNotCancelled()
        return function.invoke()
    }
}
