/*
 * Shows a prepaid line's extra-consumption screen: a balance header, one action button and a list
 * of totals, all rebuilt from viewModel.mainData each time it emits. onViewCreated registers the
 * result launcher, then wires pull-to-refresh and the list, then starts observing. A refresh and
 * an option-subscribed result both call getECLineInfo, which leads to a new emission. The button
 * opens options when the balance is non-negative and top-up when it is negative, a list tap opens
 * payment history, and each of these actions also posts an event through eventViewModel.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_ui.ECBusinessEventViewModel
import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionViewModel
import com.orange.omnis.feature.extra_consumption_ui.OnItemClickListener
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.adapter.TotalAdapter
import com.orange.omnis.feature.extra_consumption_ui.databinding.FragmentPrepayEcBinding
import com.orange.omnis.feature.extra_consumption_ui.formatValue
import com.orange.omnis.feature.extra_consumption_ui.getLanguage
import com.orange.omnis.feature.payment_ui_contract.PaymentUiContract
import com.orange.omnis.topup.contract.TopupUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.domain.kodein.activityViewModel
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import java.util.Date

class ECPrepayFragment : BaseFragment(R.layout.fragment_prepay_ec) {

    private val topupUiContract: TopupUiContract? by instanceOrNull()
    private val careService: CareService by instance()
    private val binding: FragmentPrepayEcBinding by FragmentViewBindingDelegate(FragmentPrepayEcBinding::class.java)
    private val viewModel: ExtraConsumptionViewModel by activityViewModel()
    internal val eventViewModel: ECBusinessEventViewModel by activityViewModel()
    private val adapter = TotalAdapter()
    /**
     * Stays null until onViewCreated registers it; redirectToActiveOptions hands it to the options
     * screen so that its result comes back to onActivityResult.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * Runs on every emission, so it stops the refresh spinner and replaces texts, colours and
     * click listeners each time. When balance is null, the header and button keep whatever they
     * showed before.
     */
    private fun iniData(data: MainData) {
        eventViewModel.postConsumptionEvent(resources.getLanguage(), data, "View.ConsumptionDetails")
        binding.srlEcRefresh.isRefreshing = false
        data.balance?.let {
            binding.layoutHeader.apply {
                tvValue.text = it.remainingValue.formatValue()
                tvUnit.text = it.unit
                tvDescription.text = it.name
                // Zero counts as non-negative: remainingValue 0 gives the default colour and the
                // Activate button, while -1 gives red and the Pay button.
                val color = tvValue.context.getColor(
                    if (it.remainingValue >= 0) R.color.text_default else R.color.functional_red
                )
                tvValue.setTextColor(color)
                tvUnit.setTextColor(color)
            }
            if (it.remainingValue >= 0) {
                binding.btnActivate.text = getString(R.string.ExtraConsumption_Button_Activate)
                // Each listener captures this emission's data; the next call to iniData replaces
                // it.
                binding.btnActivate.setOnClickListener {
                    redirectToActiveOptions(data.consumptionPlan)
                    eventViewModel.postOtherEvent(resources.getLanguage(), data, "View.AddOptions")
                }
            } else {
                binding.btnActivate.text = getString(R.string.ExtraConsumption_Button_Pay)
                binding.btnActivate.setOnClickListener {
                    redirectOnTopUp(data.selectedLine.msisdn)
                    eventViewModel.postOtherEvent(resources.getLanguage(), data, "View.PayOnline")
                }
            }
        }
        adapter.submitList(data.totalItems)
        // The item id is used directly as an index into totalItems, so it must be a position in
        // the list that was just submitted.
        adapter.setOnClickListener(object : OnItemClickListener {
            override fun onItemClickListener(itemId: Int) {
                // Plain let runs even when fromDate is null; redirectToPaymentHistory then does
                // nothing, but the event is still posted.
                data.totalItems[itemId].fromDate.let {
                    redirectToPaymentHistory(it)
                    eventViewModel.postOtherEvent(resources.getLanguage(), data, "View.PaymentHistory")
                }
            }
        })
    }

    private fun initLiveDataObserver() {
        viewModel.mainData.observe(viewLifecycleOwner) {
            iniData(it)
        }
    }

    private fun initView() {
        binding.layoutList.apply {
            // The spinner started by pull-to-refresh is turned off in iniData once new data
            // arrives.
            binding.srlEcRefresh.setOnRefreshListener {
                viewModel.getECLineInfo(resources.getLanguage())
            }
            val dividerItemDecoration = DividerItemDecoration(rvEcItems.context, DividerItemDecoration.VERTICAL)
            // If the drawable is null, the decoration keeps its default divider.
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ec_divider_layer, resources.newTheme())
            drawable?.run {
                dividerItemDecoration.setDrawable(this)
            }
            rvEcItems.addItemDecoration(dividerItemDecoration)
            rvEcItems.adapter = adapter
        }
    }

    private fun initializeActivityResultLauncher() {
        // Registration has to happen before the fragment is started, which is why it is done in
        // onViewCreated.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> onActivityResult(result) }
    }

    private fun onActivityResult(result: ActivityResult) {
        // Only a subscribed-option result reloads the data; any other result code, including a
        // cancel, is ignored.
        if (result.resultCode == OptionsUiContract.RESULT_OPTION_SUBSCRIBED) {
            viewModel.getECLineInfo(resources.getLanguage())
        }
    }

    private fun redirectOnTopUp(isdn: String) {
        // The plan is looked up by msisdn through a callback, and the top-up screen opens only
        // when the Result succeeds and a TopupUiContract was injected.
        careService.getConsumptionPlan(isdn, {}, { cpResult ->
            cpResult.getOrNull()?.let { prepayPlan ->
                topupUiContract?.showTopupCreditCardMyAccount(requireContext(), prepayPlan)
            }
        })
    }

    private fun redirectToActiveOptions(consumptionPlan: ConsumptionPlan?) {
        // Nothing happens if there is no context or no OptionsUiContract binding.
        context?.kodein?.direct?.instanceOrNull<OptionsUiContract>()?.showOptions(
            requireActivity() as BaseActivity,
            consumptionPlan,
            fromMenuItem = false,
            callback = activityResultLauncher
        )
    }

    private fun redirectToPaymentHistory(date: Date?) {
        // A null date makes this a no-op; otherwise the date is passed on as epoch milliseconds.
        date?.let {
            direct.instanceOrNull<PaymentUiContract>()?.showPaymentHistoryFromBillingDay(
                requireActivity() as BaseActivity,
                it.time
            )
        }
    }

    /** Fragment API */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeActivityResultLauncher()
        initView()
        initLiveDataObserver()
    }
}
