/*
 * Holds actions that must wait for the startup task: execute() either runs an action at once or
 * queues it, and process() runs the queue in insertion order, empties it, then signals completion.
 */
package com.orange.omnis.domain.startuptasks

import android.content.Context

class ExecutorStartupTask(context: Context, order: Int) : StartupTask(context, order) {

    private val actions = mutableListOf<Pair<() -> Unit, Boolean>>()

    override fun isEnabled(event: StartupTask.Event) = true

    override fun process(context: Context, event: StartupTask.Event, onComplete: () -> Unit) {
        actions.forEach { it.first() }
        actions.clear()
        onComplete()
    }

    override fun cancel() {
        // Only actions queued with unregisterOnComplete set are dropped here; the others stay
        // queued and still run on the next process().
        actions.removeAll { it.second }
    }

    // Runs the action right away, or queues it until the next process() call.
    fun execute(hasCompletedSession: Boolean, unregisterOnComplete: Boolean, action: () -> Unit) {
        if (hasCompletedSession) action()
        else actions.add(action to unregisterOnComplete)
    }
}
