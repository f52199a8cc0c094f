/*
 * Shows the total tab of the extra consumption screen: a list of total items and one action button
 * whose label and target depend on the plan type and the remaining balance. When the view is
 * created, it registers an activity-result launcher, attaches the adapter to the recycler view,
 * and then observes the activity-scoped view model's main data, rerunning initData on each
 * emission. Clicks open payment history, top-up or options screens through contracts resolved from
 * Kodein, and each click also posts a business event. When the options screen reports a
 * subscription, line info is reloaded, and that reload feeds the same observer.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_ui.ECBusinessEventViewModel
import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionViewModel
import com.orange.omnis.feature.extra_consumption_ui.OnItemClickListener
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.adapter.NoLastDividerDecoration
import com.orange.omnis.feature.extra_consumption_ui.adapter.TotalAdapter
import com.orange.omnis.feature.extra_consumption_ui.databinding.FragmentEcTabTotalBinding
import com.orange.omnis.feature.extra_consumption_ui.getLanguage
import com.orange.omnis.feature.payment_ui_contract.PaymentUiContract
import com.orange.omnis.topup.contract.TopupUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import java.util.Date
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ECTotalFragment : BaseFragment(R.layout.fragment_ec_tab_total) {

    /**
     * Nullable, so when no TopupUiContract is bound, Pay clicks fetch the plan but open nothing.
     */
    private val topupUiContract: TopupUiContract? by instanceOrNull()
    private val careService: CareService by instance()

    /**
     * Assigned in onViewCreated before any click listener exists, then handed to the options
     * screen so that its result returns through onActivityResult.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Scoped to the host activity, so fragments of that activity share this instance and its main
     * data; reading it first while detached throws.
     */
    private val viewModel: ExtraConsumptionViewModel by lazy {
        ViewModelProvider(activity ?: throw Exception("Invalid Activity"), direct.instance())
            .get(ExtraConsumptionViewModel::class.java)
    }

    val eventViewModel: ECBusinessEventViewModel by lazy {
        ViewModelProvider(activity ?: throw Exception("Invalid Activity"), direct.instance())
            .get(ECBusinessEventViewModel::class.java)
    }

    private val binding: FragmentEcTabTotalBinding by FragmentViewBindingDelegate(FragmentEcTabTotalBinding::class.java)

    private val adapter = TotalAdapter()

    /**
     * Rebuilds the list and button from one MainData snapshot; the listeners capture that
     * snapshot, so each new emission replaces them with listeners bound to the latest data.
     */
    fun initData(data: MainData) {
        with(binding) {
            adapter.submitList(data.totalItems)
            adapter.setOnClickListener(object : OnItemClickListener {
                override fun onItemClickListener(position: Int) {
                    // The position indexes data.totalItems, the same list submitted to the
                    // adapter, so each row maps to its own fromDate.
                    redirectToPaymentHistory(data.totalItems[position].fromDate)
                    eventViewModel.postOtherEvent(
                        resources.getLanguage(),
                        data,
                        "View.PaymentHistory"
                    )
                }
            })
            // Fixed plans always get Pay, whatever the balance.
            if (data.consumptionPlan.type == Plan.Type.FIXED) {
                btnAction.text = getString(R.string.ExtraConsumption_Button_Pay)
                btnAction.setOnClickListener {
                    redirectOnTopUp(data.selectedLine.msisdn)
                    eventViewModel.postOtherEvent(
                        resources.getLanguage(),
                        data,
                        "View.PayOnline"
                    )
                }
            } else {
                // With a null balance, neither branch runs, so the button keeps the text and
                // listener from the layout or from an earlier call.
                data.balance?.let {
                    // For example, a remaining value of 0.0 or below falls to Pay, while 0.5 shows
                    // Activate and opens options.
                    if (it.remainingValue > 0.0) {
                        btnAction.text = getString(R.string.ExtraConsumption_Button_Activate)
                        btnAction.setOnClickListener { redirectToActiveOptions(data.consumptionPlan)
                            eventViewModel.postOtherEvent(
                                resources.getLanguage(),
                                data,
                                "View.AddOptions"
                            )
                        }
                    } else {
                        btnAction.text = getString(R.string.ExtraConsumption_Button_Pay)
                        btnAction.setOnClickListener {
                            redirectOnTopUp(data.selectedLine.msisdn)
                            eventViewModel.postOtherEvent(
                                resources.getLanguage(),
                                data,
                                "View.PayOnline"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens here, before the fragment starts and before the observer can wire
        // any click that uses the launcher.
        initializeActivityResultLauncher()
        initView()
        initViewModelObserver()
    }

    private fun initView() {
        binding.layoutList.rvEcItems.addItemDecoration(
            NoLastDividerDecoration(requireContext(), R.drawable.ec_divider_layer)
        )
        binding.layoutList.rvEcItems.adapter = adapter
    }

    private fun initViewModelObserver() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so initData never
        // touches the binding without a view.
        viewModel.mainData.observe(viewLifecycleOwner) {
            initData(it)
        }
    }

    private fun initializeActivityResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResult(it)
            }
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves the data as it is.
        if (result.resultCode == OptionsUiContract.RESULT_OPTION_SUBSCRIBED) {
            // refresh ECLineInfo
            viewModel.getECLineInfo(resources.getLanguage())
        }
    }

    private fun redirectOnTopUp(msisdn: String) {
        // Loads the consumption plan for the msisdn before opening top-up; a failed Result gives
        // null from getOrNull, so nothing opens.
        careService.getConsumptionPlan(msisdn, {}) { consumptionPlanResult: Result<ConsumptionPlan> ->
            consumptionPlanResult.getOrNull()?.let { consumptionPlan ->
                topupUiContract?.showTopupCreditCardMyAccount(requireContext(), consumptionPlan)
            }
        }
    }

    private fun redirectToActiveOptions(consumptionPlan: ConsumptionPlan) {
        // Each step is null-checked, so a missing context or an unbound OptionsUiContract means no
        // navigation; the host activity must be a BaseActivity or the cast throws.
        context?.kodein?.direct?.instanceOrNull<OptionsUiContract>()?.showOptions(
                activity = requireActivity() as BaseActivity,
                consumptionPlan = consumptionPlan,
                fromMenuItem = false,
                callback = activityResultLauncher
            )
    }

    /**
     * A null date does nothing; otherwise the date is passed as epoch milliseconds from Date.time.
     */
    fun redirectToPaymentHistory(date: Date?) {
        date?.let {
            kodein.direct.instanceOrNull<PaymentUiContract>()?.showPaymentHistoryFromBillingDay(
                requireActivity() as BaseActivity,
                it.time
            )
        }
    }
}
