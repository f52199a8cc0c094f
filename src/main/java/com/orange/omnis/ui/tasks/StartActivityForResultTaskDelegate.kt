/*
 * Specializes the delegate for plain intents by remembering the last intent supplied; cancelling
 * also finishes a live activity whose class matches that intent's component.
 */
package com.orange.omnis.ui.tasks

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.ui.BaseActivity

class StartActivityForResultTaskDelegate<I, O> : ActivityResultTaskDelegate<I, O>() {

    private var intent: Intent? = null

    /**
     * Matches by class name only and finishes the first matching entry in the list; nothing
     * happens when no intent was supplied or it has no component.
     */
    private fun finishActivity() {
        intent?.let { intent ->
            BaseActivity.activities.find { it::class.java.name == intent.component?.className }?.finish()
        }
    }

    override fun cancel() {
        super.cancel()
        finishActivity()
    }

    val contract
        get() = ActivityResultContracts.StartActivityForResult()

    fun getContractInput(
        task: StartActivityForResultTask,
        context: Context,
        onComplete: (intent: I) -> Unit
    ) {
        task.getIntent(context) {
            intent = it
            @Suppress("UNCHECKED_CAST") onComplete(it as I)
        }
    }
}
