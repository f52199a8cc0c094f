/*
 * Narrows the startup task to launching an Intent and getting back an ActivityResult, replacing
 * the inherited delegate with a start-activity-for-result delegate. The contract and the contract
 * input are both read from that delegate on each use. Because the delegate is a var, assigning a
 * new one changes both.
 */
package com.orange.omnis.ui.startuptasks

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import com.orange.omnis.ui.tasks.StartActivityForResultTask
import com.orange.omnis.ui.tasks.StartActivityForResultTaskDelegate

abstract class StartActivityForResultStartupTask(context: Context, order : Int) :
        ActivityResultStartupTask<Intent, ActivityResult>(context, order),
        StartActivityForResultTask {

    override var delegate: StartActivityForResultTaskDelegate<Intent, ActivityResult> =
            StartActivityForResultTaskDelegate()

    override val contract: ActivityResultContract<Intent, ActivityResult>
        get() = delegate.contract

    @CallSuper
    override fun getContractInput(context: Context, onComplete: (Intent) -> Unit) {
        delegate.getContractInput(this, context, onComplete)
    }
}
