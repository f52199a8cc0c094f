/*
 * Shows the result of an option subscription, built from values passed as intent extras. The
 * companion's buildIntent writes the plan, option, start flag, error and success message under
 * private keys, and the getters below read them back from the intent each time they are used.
 * onStart hands these values to the view model, which the data-bound layout observes. The layout's
 * buttons either close the screen or toggle a details panel, and closing sets a result code that
 * depends on whether an error extra was passed.
 */
package com.orange.omnis.universe.care.options.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionSubscriptionResultActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

@Suppress("TooManyFunctions")
class ConsumptionOptionSubscriptionResultActivity : BaseResultActivity() {
    /**
     * Injected, then handed to the binding so the layout itself can format quantities.
     */
    private val quantityFormatter: QuantityFormatter by instance()
    /**
     * Created lazily with the injected factory, so it is first built in onCreate through
     * initializeContentView; the provider returns the same instance after a configuration change.
     */
    private val optionSubscriptionResultViewModel: ConsumptionOptionSubscriptionResultViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionOptionSubscriptionResultViewModel::class.java)
    }
    private val binding: ConsumptionOptionSubscriptionResultActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionSubscriptionResultActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Read from the intent on every access and never cached; it is null when the extra or the
     * extras bundle is missing.
     */
    private val consumptionPlan get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)
    /**
     * Falls back to true both when the key is missing and when there are no extras, which matches
     * buildIntent's default.
     */
    private val fromNow get() = intent?.extras?.getBoolean(EXTRA_FROM_NOW_KEY, true).orTrue()
    private val omnisError: OmnisError?
        get() {
            val extras = intent?.extras
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of another type gives null instead of throwing.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getSerializable(EXTRA_ERROR_KEY, OmnisError::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras?.getSerializable(EXTRA_ERROR_KEY) as? OmnisError
            }
        }
    private val option get() = BundleCompat.getParcelable(intent?.extras, EXTRA_OPTION_KEY, Option::class.java)
    private val successMessage get() = intent?.extras?.getString(EXTRA_SUCCESS_MESSAGE_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(homeAsUpIndicator = R.drawable.ic_close)
        initializeUiEvents()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the intent values are pushed again each time the screen returns
        // to the foreground.
        optionSubscriptionResultViewModel.init(consumptionPlan, option, fromNow, omnisError, successMessage)
    }

    /**
     * After onStart the view model's error equals the error extra, so success here means no error
     * was passed.
     */
    override fun isResultSuccess() = optionSubscriptionResultViewModel.error.value == null

    override fun finish() {
        // 2001 when no error was passed in, 2002 otherwise
        setResult(if (omnisError == null) 2001 else 2002)
        super.finish()
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.run {
            lifecycleOwner = this@ConsumptionOptionSubscriptionResultActivity
            viewModel = optionSubscriptionResultViewModel
            quantityFormatter = this@ConsumptionOptionSubscriptionResultActivity.quantityFormatter
        }
    }

    private fun initializeUiEvents() {
        binding.lResult.run {
            setActionResultPrimaryButton(getString(R.string.done))
            setActionResultErrorButton(getString(R.string.close))
            setOnPrimaryButtonClick {
                finish()
            }
            setOnSecondaryButtonClick {
                // Reads the current flag, treating null as false, and sends its inverse: false
                // leads to showDetails(true), and true leads to showDetails(false).
                optionSubscriptionResultViewModel.showDetails(optionSubscriptionResultViewModel.areDetailsDisplayed.value.orFalse().not())
            }
            setOnErrorButtonClick {
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_ERROR_KEY = "error"
        private const val EXTRA_FROM_NOW_KEY = "fromNow"
        private const val EXTRA_OPTION_KEY = "option"
        private const val EXTRA_SUCCESS_MESSAGE_KEY = "successMessage"

        /**
         * fromNow defaults to true. The nullable arguments are stored as null extras, and the
         * getters read those back as null.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            fromNow: Boolean = true,
            omnisError: OmnisError?,
            successMessage: String?
        ) = Intent(context, ConsumptionOptionSubscriptionResultActivity::class.java).putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan).putExtra(EXTRA_OPTION_KEY, option).putExtra(EXTRA_FROM_NOW_KEY, fromNow).putExtra(EXTRA_ERROR_KEY, omnisError).putExtra(EXTRA_SUCCESS_MESSAGE_KEY, successMessage)
    }
}
