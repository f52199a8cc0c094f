/*
 * Routes isEnabled, cancel and process calls to a task, casting the event to StartupTask.Event
 * whenever the task is a StartupTask, so that its overloads receive the concrete event type.
 */
package com.orange.omnis.domain.tasks

import android.content.Context
import com.orange.omnis.domain.startuptasks.StartupTask

internal object TaskCompat {

    /**
     * If a StartupTask receives an event that is not a StartupTask.Event, the cast throws.
     */
    fun <E : Enum<E>> isEnabled(task: Task<E>, event: E) =
            if (task is StartupTask) task.isEnabled(event as StartupTask.Event) else task.isEnabled(event)

    fun <E : Enum<E>> cancel(task: Task<E>) {
        when (task) {
            is StartupTask -> task.cancel()
            else -> task.cancel()
        }
    }

    fun <E : Enum<E>> process(task: Task<E>, context: Context, event: E, onComplete: () -> Unit) {
        when (task) {
            is StartupTask -> task.process(context, event as StartupTask.Event, onComplete)
            else -> task.process(context, event, onComplete)
        }
    }


}
