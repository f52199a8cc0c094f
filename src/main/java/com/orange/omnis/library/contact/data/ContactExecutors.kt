/*
 * Supplies two executors for contact loading: one posts work to the Android main thread, the other
 * runs cursor queries in the background.
 */
package com.orange.omnis.library.contact.data

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ContactExecutors {
    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }

    val mainThread : Executor = MainThreadExecutor()
    /**
     * A single thread, so queued queries run one at a time in the order they were submitted.
     */
    val cursorIO : Executor = Executors.newSingleThreadExecutor()
}
