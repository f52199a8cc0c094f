/*
 * Narrows the generic Task to startup events, so each subclass decides per Event whether it is
 * enabled and how it processes or cancels.
 */
package com.orange.omnis.domain.startuptasks

import android.content.Context

import com.orange.omnis.domain.tasks.Task

abstract class StartupTask(context: Context, order: Int) : Task<StartupTask.Event>(context, order) {

    abstract override fun isEnabled(event: Event): Boolean
    abstract override fun process(context: Context, event: Event, onComplete: () -> Unit)
    abstract override fun cancel()

    enum class Event {
        LAUNCH,
        FOREGROUND
    }
}
