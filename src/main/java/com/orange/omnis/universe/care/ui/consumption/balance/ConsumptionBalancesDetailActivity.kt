/*
 * Shows the balances of one consumption plan passed in the launching intent, and reports back to
 * the caller when it closes. The plan is read from the intent on each access of consumptionPlan
 * and pushed into the data-binding layout together with the formatted msisdn. The embedded
 * balancesLayout then drives updates. Its onUpdated callback feeds refreshDate and error back into
 * the binding, and network recovery triggers its refresh. Its flags decide in finish whether the
 * care dashboard is reloaded and which result is returned.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.talkBackMsisdn
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.CareUniverse
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalancesDetailActivityBinding
import org.kodein.di.generic.instance

class ConsumptionBalancesDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PLAN_KEY = "plan"
        /**
         * plan may be null. It is stored under EXTRA_PLAN_KEY, which the consumptionPlan getter
         * reads back, so both must keep the same key.
         */
        fun buildIntent(context: Context, plan: ConsumptionPlan?, fromMenuItem: Boolean) =
            Intent(context, ConsumptionBalancesDetailActivity::class.java).apply {
                putExtra(EXTRA_PLAN_KEY, plan)
                putExtra("fromMenuItem", fromMenuItem)
            }
    }

    /**
     * Dependency injection
     */
    private val careUiContract: CareUiContract by instance()

    /**
     * Dependency injection
     */
    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()

    /**
     * Dependency injection
     */
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * Dependency injection
     */
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * View binding
     */
    private val binding: ConsumptionBalancesDetailActivityBinding by lazy {
        // Inflated on first access. During onCreate, setContentView in initializeContentView is
        // that first access, and every later use shares the same instance.
        inflateViewBinding(ConsumptionBalancesDetailActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Get the consumption plan to display transmitted through the intent
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(EXTRA_PLAN_KEY, ConsumptionPlan::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra(EXTRA_PLAN_KEY)
        }

    /**
     * Sets the content view from the binding and fills the binding variables.
     */
    private fun initializeContentView() {
        setContentView(binding.root)

        binding.apply {
            lifecycleOwner = this@ConsumptionBalancesDetailActivity

            consumptionPlan = this@ConsumptionBalancesDetailActivity.consumptionPlan

            msisdn = phoneNumberFormatter.format(consumptionPlan?.msisdn)

            // Null unless phone number formatting is disabled, so tallbackMsisdn is only set when
            // msisdn still holds the raw number.
            tallbackMsisdn = consumptionPlan?.msisdn?.talkBackMsisdn()?.takeIf {
                // Set talkback msisdn only if the phone number formatting is disabled
                !phoneNumberFormatter.isFormattingEnabled
            }

            isConsumptionDisplaySwitchEnabled = omnisConfiguration.careConfiguration.isConsumptionDisplaySwitchEnabled

        }
    }

    /**
     * Initialize UI events
     */
    private fun initializeUiEvents() {

        binding.balancesLayout.onUpdated = { refreshDate, error ->
            // Update date and error display
            binding.apply {
                this.refreshDate = refreshDate
                this.error = error
            }
        }
    }



    override fun finish() {
        // When both flags are true, the setResult below replaces the code set here, so the caller
        // receives RESULT_BALANCES_UPDATED with the plan.
        if (binding.balancesLayout.shouldReloadDashboard) {
            // Notify that the care dashboard sheet should be reloaded
            dashboardUniversesMonitor.reloadUniverseSheets(CareUniverse::class.java)
            setResult(3579)
        }

        if (binding.balancesLayout.balancesUpdated) {
            // Set result
            setResult(CareUiContract.RESULT_BALANCES_UPDATED, Intent().putExtra("consumptionPlan", binding.balancesLayout.consumptionPlan))
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // =========================
        // INITIALIZATIONS
        // =========================

        // Initialize and set the content view
        initializeContentView()

        // Initialize toolbar
        initializeActionBar()

        // Update UI events
        initializeUiEvents()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        // Refresh the balances
        binding.balancesLayout.refresh()
    }
}
