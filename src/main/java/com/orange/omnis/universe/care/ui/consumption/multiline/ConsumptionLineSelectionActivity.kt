/*
 * Lets the user choose which line (plan) becomes the preferred one. The adapter runs in SELECTION
 * mode and reports taps back through the Listener callbacks. A tap asks the view model to update
 * the preferred plan, unless the fraud check blocks it. The activity fills the adapter and
 * line-count label from the view model's plan list, and finishes once the preferred-plan update
 * reports success.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.multilines.MultiLineSelectSuccess
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.ui.CareConsumptionLineSelectionUiContract
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.ConsumptionPlanLabelUtils
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementActivityBinding
import com.afollestad.materialdialogs.MaterialDialog
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionLineSelectionActivity :
    BaseActivity(),
    ConsumptionLineManagementAdapter.Listener {

    /**
     * Optional binding: when no logger is provided, the success event is simply not logged.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private val consumptionPlanViewModel: ConsumptionPlanViewModel by viewModel()

    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    private val careUiContract: CareUiContract by instance()
    /**
     * Optional binding: when absent, canManageLines is bound as null and the manage-lines icon
     * does nothing.
     */
    private val careConsumptionLineSelectionUiContract: CareConsumptionLineSelectionUiContract? by instanceOrNull()

    private val omnisConfiguration: OmnisConfiguration by instance()

    // region CONSUMPTION LINE MANAGEMENT ADAPTER LISTENER

    override fun onLineLongClick() {
        // A long press opens the same reorder screen as the toolbar reorder icon, with identical
        // arguments.
        careUiContract.showLinesReorder(this, false, null)
    }

    override fun onItemClick(plan: Plan) {
        // The fraud check runs only when this configuration flag is set. A null specialStatuses
        // list counts as empty, so a plan with ["fraud"] shows the dialog and is never sent to
        // updatePreferredPlan.
        if (omnisConfiguration.checkFmsSpecialStatus) {
            if (plan.specialStatuses.orEmpty().contains("fraud")) {
                MaterialDialog(this).run {
                    title(R.string.Special_Statuses_popup_Title)
                    message(R.string.Special_Statuses_popup_Fraud)

                    // OK only closes the dialog, so the preferred plan stays unchanged.
                    positiveButton(R.string.customwebview_permissions_button_ok) {
                        dismiss()
                    }

                    show()
                }
            } else {
                updatePreferredPlan(plan)
            }
        } else {
            updatePreferredPlan(plan)
        }
    }

    override fun onMenuButtonClick(ivLineMore: View, plan: Plan) {
        ConsumptionPlanLabelUtils.showPopup(this, ivLineMore, plan, consumptionPlanViewModel)
    }

    // endregion

    // region LIFE CYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar(navigationIcon = R.drawable.ic_arrow_back)
        initializeObservers()
        initializeViews()
    }

    // endregion

    // region VIEW MODEL

    private val consumptionLineManagementViewModel: ConsumptionLineManagementViewModel by viewModel()

    // endregion

    // region VIEW

    private val binding: ConsumptionLineManagementActivityBinding by lazy {
        inflateViewBinding(ConsumptionLineManagementActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Assigned in initializeViews. The plans observer uses it but cannot fire before then, because
     * LiveData delivers only once the activity is started, after onCreate returns.
     */
    private lateinit var consumptionLineManagementAdapter: ConsumptionLineManagementAdapter

    // endregion

    // region PRIVATE

    private fun initializeContentView() {
        setContentView(binding.root)
    }

    private fun initializeObservers() {
        // isPreferredPlanUpdated() is called once here, and only the LiveData it returns is
        // observed below.
        val isPreferredPlanUpdatedLiveData =
            consumptionLineManagementViewModel.isPreferredPlanUpdated()

        consumptionLineManagementViewModel.plans.observe(this) { plans ->
            consumptionLineManagementAdapter.plans = plans.orEmpty()
            // The count is read back from the adapter, so a null list yields 0. With 3 plans, 3
            // both selects the plural form and fills the number.
            val plansCount = consumptionLineManagementAdapter.plans.size

            binding.lineCount =
                resources.getQuantityString(R.plurals.multiline_multilines_dashboard_line, plansCount, plansCount)
        }

        isPreferredPlanUpdatedLiveData.observe(this) { isUpdated ->
            if (isUpdated) {
                analyticsLogger?.logEvent(MultiLineSelectSuccess())
                // Closes the screen only on true; a false value leaves the user on the list.
                finish()
            }
        }
    }

    private fun initializeViews() {
        consumptionLineManagementAdapter = ConsumptionLineManagementAdapter(
            consumptionLineManagementViewModel,
            phoneNumberFormatter,
            ConsumptionLineManagementAdapter.State.SELECTION,
            this
        )

        binding.rvPlans.adapter = consumptionLineManagementAdapter
        binding.canManageLines = careConsumptionLineSelectionUiContract?.canManageLine
        // The layout's reorder state is always off on this screen.
        binding.reorderState = false

        binding.lToolbarContainer.ivReorderLines.setOnClickListener {
            careUiContract.showLinesReorder(this, false, null)
        }

        binding.lToolbarContainer.ivManageLines.setOnClickListener {
            careConsumptionLineSelectionUiContract?.showManageLines(this)
        }
    }

    private fun updatePreferredPlan(plan: Plan) {
        consumptionLineManagementViewModel.updatePreferredPlan(plan)
        // The card is refreshed right after the update request, without waiting for the success
        // signal, and only for a plan that has an msisdn.
        plan.msisdn?.let { msisdn -> consumptionLineManagementAdapter.refreshSelectedCard(msisdn) }
    }

    // endregion

    companion object {
        /**
         * Carries no extras; the screen loads everything through its view models.
         */
        fun buildIntent(context: Context): Intent =
            Intent(context, ConsumptionLineSelectionActivity::class.java)
    }
}
