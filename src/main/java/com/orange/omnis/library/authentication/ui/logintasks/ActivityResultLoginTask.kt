/*
 * Login task whose process and cancel calls are handed to an activity-result delegate.
 */
package com.orange.omnis.library.authentication.ui.logintasks

import android.content.Context
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.ui.tasks.ActivityResultTask
import com.orange.omnis.ui.tasks.ActivityResultTaskDelegate

abstract class ActivityResultLoginTask<I, O>(
    context: Context,
    order: Int
) : LoginTask(context, order), ActivityResultTask<I, O> {

    override val delegate: ActivityResultTaskDelegate<I, O> = ActivityResultTaskDelegate()

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        // The event is not passed on; the delegate receives only this task, the context and the
        // completion callback.
        delegate.process(this, context, onComplete)
    }

    override fun cancel() {
        delegate.cancel()
    }

}
