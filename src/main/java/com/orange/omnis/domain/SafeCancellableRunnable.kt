/*
 * Wraps a no-argument callback in CancellableFunction0 and swallows any IllegalStateException
 * thrown while it runs.
 */
package com.orange.omnis.domain

internal class SafeCancellableRunnable(override val function: () -> Unit):CancellableFunction0<Unit>(function) {
    override fun invoke() {
      try {
          super.invoke()
      }
      catch(exception:IllegalStateException){
          // Deliberately ignored.
      }
    }
}
