/*
 * Describes a task that produces its contract input asynchronously and receives the contract's
 * output, while the delegate holds the per-activity launchers used to run it.
 */
package com.orange.omnis.ui.tasks

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

interface ActivityResultTask<I, O> {
    val delegate: ActivityResultTaskDelegate<I, O>
    val contract: ActivityResultContract<I, O>
    fun getContractInput(context: Context, onComplete: (input: I) -> Unit)
    fun onActivityResult(input: I, output: O) {}

    fun registerActivityForResultCallback(activity: ComponentActivity) =
        delegate.registerActivityForResultCallback(this, activity)
}
