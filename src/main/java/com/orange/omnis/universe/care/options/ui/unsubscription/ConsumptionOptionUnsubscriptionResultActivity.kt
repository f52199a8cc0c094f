/*
 * Shows the outcome of an option unsubscription, using the error, success message and plan passed
 * in as extras. The layout receives all three, together with a flag that decides whether messages
 * from the backend are displayed. The outcome depends on the error alone: no error counts as
 * success, both in isResultSuccess and in the result code set whenever the activity finishes. Both
 * result buttons end in finish, and the launching activity forwards that code to its own caller.
 */
package com.orange.omnis.universe.care.options.ui.unsubscription

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OptionsConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionUnsubscriptionResultActivityBinding
import org.kodein.di.generic.instance

internal class ConsumptionOptionUnsubscriptionResultActivity : BaseResultActivity() {

    companion object {

        // Intent extras
        private const val EXTRA_ERROR_KEY = "error"
        private const val EXTRA_SUCCESS_MESSAGE_KEY = "successMessage"
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"

        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            error: OmnisError?,
            successMessage: String?
        ): Intent {
            return Intent(
                context, ConsumptionOptionUnsubscriptionResultActivity::class.java
            ).apply {
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra(EXTRA_ERROR_KEY, error)
                putExtra(EXTRA_SUCCESS_MESSAGE_KEY, successMessage)
            }
        }
    }

    private val binding: ConsumptionOptionUnsubscriptionResultActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionUnsubscriptionResultActivityBinding::class.java, layoutInflater, null, false)
    }
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Computed once, on first use. With a plan, the flag comes from the options configuration for
     * that plan's type; without a plan, it comes from a default OptionsConfiguration.
     */
    private val displayErrorMessageFromBackend: Boolean by lazy {
        consumptionPlan?.let { plan ->
            omnisConfiguration
                .careConfiguration
                .getFeaturesConfigurationNotNull(plan.type)
                .optionsConfiguration
                .displayOptionsManagementMessagesFromBackend
        } ?: OptionsConfiguration().displayOptionsManagementMessagesFromBackend
    }

    private val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    /**
     * API 33 and later use the typed getSerializable. Older versions use the deprecated untyped
     * call with a safe cast, so a value of another type reads as null and therefore counts as
     * success.
     */
    private val omnisError: OmnisError?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(EXTRA_ERROR_KEY, OmnisError::class.java)
        } else {
            @Suppress("DEPRECATION") intent?.extras?.getSerializable(EXTRA_ERROR_KEY) as? OmnisError
        }

    /**
     * Null when the extra is missing or was put as null.
     */
    private val successMessage: String?
        get() = intent?.extras?.getString(EXTRA_SUCCESS_MESSAGE_KEY)

    override fun isResultSuccess(): Boolean =
        omnisError == null

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.error = omnisError
        binding.successMessage = successMessage
        binding.displayErrorMessageFromBackend = displayErrorMessageFromBackend
    }

    private fun initializeUiEvents() {
        // Both buttons only close the screen, and the result code is chosen in finish.
        with(binding.lResult) {
            setActionResultSecondaryButton(getString(R.string.done))
            setActionResultErrorButton(getString(R.string.close))
            setOnSecondaryButtonClick { finish() }
            setOnErrorButtonClick { finish() }
        }
    }

    /**
     * Every close path runs through here, so the code always matches the error check. With no
     * error passed the code is 2003; with an error such as a failed request it is 2004.
     */
    override fun finish() {
        // Success and error result codes
        setResult(
            if (omnisError == null) 2003
            else 2004
        )
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view
        initializeContentView()

        // Action Bar
        initializeActionBar(homeAsUpIndicator = R.drawable.ic_close)

        // Ui events
        initializeUiEvents()
    }
}
