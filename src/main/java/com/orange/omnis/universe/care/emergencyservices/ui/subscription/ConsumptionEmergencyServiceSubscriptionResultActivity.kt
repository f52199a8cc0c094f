/*
 * Screen that runs an emergency service subscription and shows its outcome. It reads the
 * consumption plan and service from the intent extras and hands them to the view model on first
 * creation only. It binds the layout to that view model, so state and error changes appear without
 * manual view updates. The fee rows come straight from the service in the extras. When the screen
 * closes, the result code sent back depends only on whether the view model holds an error.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.BaseResultActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyServiceSubscriptionResultActivityBinding
import com.orange.omnis.universe.care.emergencyservices.ui.R
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionEmergencyServiceSubscriptionResultActivity : BaseResultActivity() {

    /**
     * Built lazily from the injected factory and scoped to this activity, so it survives
     * configuration changes together with the subscription it started.
     */
    private val emergencyServiceSubscriptionResultViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        return@lazy ViewModelProvider(owner, direct.instance<ViewModelProvider.Factory>())
            .get(ConsumptionEmergencyServiceSubscriptionResultViewModel::class.java)
    }
    private val binding by lazy {
        inflateViewBinding(
            ConsumptionEmergencyServiceSubscriptionResultActivityBinding::class.java,
            layoutInflater,
            null,
            false
        )
    }
    private val quantityFormatter: QuantityFormatter by instance()
    /**
     * Read from the extras on every access. It is null when the extra or the extras bundle is
     * missing.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(
            intent?.extras,
            EXTRA_CONSUMPTION_PLAN_KEY,
            ConsumptionPlan::class.java
        )
    private val emergencyService: EmergencyService?
        get() = BundleCompat.getParcelable(
            intent?.extras,
            EXTRA_EMERGENCY_SERVICE_KEY,
            EmergencyService::class.java
        )

    companion object {

        // The two result codes set in finish. The choice depends only on whether subscriptionError
        // is null.
        const val EMERGENCY_SUBSCRIPTION_SUCCEED_RESULT_CODE: Int = 8765
        const val EMERGENCY_SUBSCRIPTION_FAILED_RESULT_CODE: Int = 8764

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_EMERGENCY_SERVICE_KEY = "emergencyService"

        // Either argument may be null, and the view model then fails at once with an
        // invalid-parameter error.
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            emergencyService: EmergencyService?
        ): Intent = Intent(
            context,
            ConsumptionEmergencyServiceSubscriptionResultActivity::class.java
        ).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra(EXTRA_EMERGENCY_SERVICE_KEY, emergencyService)
        }
    }

    /**
     * setResult must run before super.finish for the caller to receive the code. While the request
     * is still pending the error is null, so closing early reports the success code.
     */
    override fun finish() {
        setResult(
            if (emergencyServiceSubscriptionResultViewModel.subscriptionError.value == null) {
                EMERGENCY_SUBSCRIPTION_SUCCEED_RESULT_CODE
            } else {
                EMERGENCY_SUBSCRIPTION_FAILED_RESULT_CODE
            }
        )
        super.finish()
    }

    override fun isResultSuccess(): Boolean =
        emergencyServiceSubscriptionResultViewModel.subscriptionError.value == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(homeAsUpIndicator = R.drawable.ic_close)
        initializeUiEvents()
        initializeRecyclerView()
        // Runs only on first creation. After a rotation the retained view model already holds the
        // state, and calling init again would send a second subscription request.
        if (savedInstanceState == null) {
            emergencyServiceSubscriptionResultViewModel.init(
                consumptionPlan,
                emergencyService
            )
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        with(binding) {
            // A lifecycle owner is required for the LiveData expressions in the layout to update.
            lifecycleOwner = this@ConsumptionEmergencyServiceSubscriptionResultActivity
            viewModel = emergencyServiceSubscriptionResultViewModel
            // The qualified reference avoids assigning the binding's own quantityFormatter to
            // itself.
            quantityFormatter = this@ConsumptionEmergencyServiceSubscriptionResultActivity.quantityFormatter
        }
    }

    private fun initializeUiEvents() {
        with(binding.lResult) {
            setActionResultPrimaryButton(getString(R.string.done))
            setActionResultErrorButton(getString(R.string.cancel))

            setOnPrimaryButtonClick {
                finish()
            }

            // Toggles the details panel. An unset value counts as false through orFalse, so the
            // first tap shows the details.
            setOnSecondaryButtonClick {
                emergencyServiceSubscriptionResultViewModel.showDetails(
                    !emergencyServiceSubscriptionResultViewModel.areDetailsDisplayed.value.orFalse()
                )
            }

            setOnErrorButtonClick {
                finish()
            }
        }
    }

    private fun initializeRecyclerView() {
        with(binding) {
            rvFees.adapter = ConsumptionEmergencyServiceSubscriptionFeeAdapter(
                emergencyServiceType = emergencyService?.type,
                quantityFormatter = this@ConsumptionEmergencyServiceSubscriptionResultActivity.quantityFormatter
            ).apply {
                // Fees replace the empty default only when the service and its fee list are
                // present.
                emergencyService?.fees?.let { fees = it }
            }
            // Adapter changes do not change the RecyclerView's own size, which lets it skip
            // re-measuring.
            rvFees.setHasFixedSize(true)
        }
    }
}
