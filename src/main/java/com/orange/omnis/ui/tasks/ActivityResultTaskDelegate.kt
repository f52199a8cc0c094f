/*
 * Connects tasks to the Activity Result API one activity at a time. Registration stores a launcher
 * for each activity and drops it when that activity is destroyed. Process asks the task for its
 * input, launches with it, then sends the output back to the task. An activity must be registered
 * before process runs for it, or process completes without launching. Pending input callbacks are
 * kept so that cancel can stop them.
 */
package com.orange.omnis.ui.tasks

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.orange.omnis.domain.CancellableFunction1
import com.orange.omnis.domain.SafeCancellableConsumer

open class ActivityResultTaskDelegate<I, O> {

    /**
     * Both maps are keyed by activity instance, and onDestroy removes the entries so destroyed
     * activities are not kept.
     */
    private val launcherByActivity = mutableMapOf<ComponentActivity, ActivityResultLauncher<I>>()
    private val callbackByActivity = mutableMapOf<ComponentActivity, ((output: O) -> Unit)>()
    private val getContractInputCallbacks = mutableListOf<CancellableFunction1<I, Unit>>()

    open fun cancel() {
        // Cancels every pending input callback so that a late input launches nothing; this is the
        // only place callbacks are removed from the list.
        getContractInputCallbacks.forEach(CancellableFunction1<I, Unit>::cancel)
        getContractInputCallbacks.clear()
    }

    fun process(task: ActivityResultTask<I, O>, context: Context, onComplete: () -> Unit) {

        // Return immediately if not attached to an activity
        if (context !is ComponentActivity) return onComplete()

        val cancellableCallback = { input: I ->
            val launcher = launcherByActivity[context]
            if (input != null && launcher != null) {
                // Overwrites any earlier callback for this activity, so only the most recent
                // process call gets the next result.
                callbackByActivity[context] = { output ->
                    task.onActivityResult(input, output)
                    onComplete()
                }

                // the task's input may come on a worker thread (the processor runs its tasks there), while the launch
                // starts a screen from this activity's views
                context.runOnUiThread { launcher.launch(input) }
            } else {
                // A null input or an unregistered activity skips the launch and completes at once.
                onComplete()
            }
        }

        val consumer = SafeCancellableConsumer(cancellableCallback)
        getContractInputCallbacks += consumer
        task.getContractInput(context, consumer)
    }

    fun registerActivityForResultCallback(task: ActivityResultTask<I, O>, activity: ComponentActivity) {
        val launcher = activity.registerForActivityResult(task.contract) { output ->
            callbackByActivity[activity]?.invoke(output)
        }

        launcherByActivity[activity] = launcher

        // Remove launcher & callback when activity is not active anymore
        activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    callbackByActivity.remove(activity)
                    launcherByActivity.remove(activity)
                    activity.lifecycle.removeObserver(this)
                }
            }
        )
    }
}
