/*
 * Wraps a one-argument callback in CancellableFunction1 and swallows any IllegalStateException
 * thrown while it runs.
 */
package com.orange.omnis.domain

internal class SafeCancellableConsumer<T>(override val function: (T) -> Unit) : CancellableFunction1<T, Unit>(function) {
    override fun invoke(p1: T) {
        try {
            super.invoke(p1)
        }
        catch (exception: IllegalStateException) {
            // Deliberately ignored.
        }
    }
}
