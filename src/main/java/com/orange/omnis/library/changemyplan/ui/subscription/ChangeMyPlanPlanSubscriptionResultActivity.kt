/*
 * Shows the outcome of a plan subscription, where the caller passes an optional error in the
 * intent and a null error means success. onCreate inflates the binding, gives the error and an
 * error descriptor to the layout, sets a close icon on the action bar and makes both result
 * buttons finish. The finish override turns the same intent extra into RESULT_PLAN_SUBSCRIBED or
 * RESULT_PLAN_SUBSCRIPTION_FAILED for the caller.
 */
package com.orange.omnis.library.changemyplan.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.changemyplan.ui.ChangeMyPlanErrorDescriptor
import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanPlanSubscriptionResultActivityBinding
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.inflateViewBinding

class ChangeMyPlanPlanSubscriptionResultActivity : BaseResultActivity() {

    companion object {
        private const val EXTRA_ERROR_KEY = "error"

        /**
         * A null omnisError still puts an extra, which getOmnisError reads back as null, so the
         * screen reports success.
         */
        fun buildIntent(context: Context, omnisError: OmnisError?) =
            Intent(context, ChangeMyPlanPlanSubscriptionResultActivity::class.java).apply {
                putExtra(EXTRA_ERROR_KEY, omnisError)
            }
    }

    /**
     * Lazy, so inflation waits for its first use in onCreate, when layoutInflater can be used.
     */
    private val binding: ChangemyplanPlanSubscriptionResultActivityBinding by lazy {
        inflateViewBinding(ChangemyplanPlanSubscriptionResultActivityBinding::class.java, layoutInflater, null, false)
    }

    // The typed getSerializable overload only exists from API 33 on
    private fun getOmnisError(): OmnisError? {
        // With no extras the result is null, which counts as success.
        val extras = intent?.extras
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getSerializable(EXTRA_ERROR_KEY, OmnisError::class.java)
        } else {
            // The safe cast gives null if the extra is some other Serializable type, and that also
            // counts as success.
            extras?.getSerializable(EXTRA_ERROR_KEY) as? OmnisError
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.error = getOmnisError()
        binding.errorDescriptor = ChangeMyPlanErrorDescriptor()
    }

    private fun initializeUiEvents() {
        // Both buttons only finish; the result code is set in finish, so both paths report through
        // the same place.
        binding.lResult.apply {
            setOnPrimaryButtonClick { finish() }
            setOnErrorButtonClick { finish() }
        }
    }

    /**
     * The result must be set before super.finish so it reaches the caller; it is worked out again
     * from the intent on each call.
     */
    override fun finish() {
        setResult(if (isResultSuccess()) ChangeMyPlanUiContract.RESULT_PLAN_SUBSCRIBED else ChangeMyPlanUiContract.RESULT_PLAN_SUBSCRIPTION_FAILED)
        super.finish()
    }

    override fun isResultSuccess() = getOmnisError() == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(homeAsUpIndicator = R.drawable.ic_close)
        initializeUiEvents()
    }
}
