/*
 * Runs an activity-result task as a startup task by passing process and cancel to one delegate,
 * with this task given as the owner. Overrides must call super to keep that hand-off.
 */
package com.orange.omnis.ui.startuptasks

import android.content.Context
import androidx.annotation.CallSuper
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.ui.tasks.ActivityResultTask
import com.orange.omnis.ui.tasks.ActivityResultTaskDelegate

abstract class ActivityResultStartupTask<I, O>(context: Context, order: Int) :
        StartupTask(context, order),
        ActivityResultTask<I, O> {
    override val delegate = ActivityResultTaskDelegate<I, O>()

    @CallSuper
    override fun process(context: Context, event: StartupTask.Event, onComplete: () -> Unit) {
        delegate.process(this, context, onComplete)
    }

    @CallSuper
    override fun cancel() {
        delegate.cancel()
    }

}
