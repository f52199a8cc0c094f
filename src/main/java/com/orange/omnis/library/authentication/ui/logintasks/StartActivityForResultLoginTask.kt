/*
 * Specialises the activity-result login task to launching an Intent and receiving an
 * ActivityResult, taking both the contract and its input from one delegate.
 */
package com.orange.omnis.library.authentication.ui.logintasks

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.orange.omnis.ui.tasks.StartActivityForResultTask
import com.orange.omnis.ui.tasks.StartActivityForResultTaskDelegate

abstract class StartActivityForResultLoginTask(
    context: Context,
    order: Int
) : ActivityResultLoginTask<Intent, ActivityResult>(context, order), StartActivityForResultTask {

    /**
     * Because delegate is overridden, the inherited process and cancel also go through this
     * delegate instead of the parent's one.
     */
    override var delegate: StartActivityForResultTaskDelegate<Intent, ActivityResult> = StartActivityForResultTaskDelegate()

    override val contract: ActivityResultContract<Intent, ActivityResult>
        get() = delegate.contract

    override fun getContractInput(context: Context, onComplete: (Intent) -> Unit) {
        delegate.getContractInput(this, context, onComplete)
    }
}
