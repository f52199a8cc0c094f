/*
 * Shows the postpaid extra-consumption screen by observing the activity-scoped view model's main
 * data and binding it to a header balance, a bold dated balance line, an underlined invoice link
 * and a two-tab pager. onViewCreated registers the observer and then wires the views. Each data
 * emission stops the refresh spinner, posts a consumption event and rebinds. Pull-to-refresh only
 * asks the view model to reload, and the result returns through the same observer. Tapping the
 * invoice link opens invoice detail through an optional contract and posts a second event.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_ui.ECBusinessEventViewModel
import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionViewModel
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.adapter.ECPageAdapter
import com.orange.omnis.feature.extra_consumption_ui.databinding.FragmentEcPostpaidBinding
import com.orange.omnis.feature.extra_consumption_ui.formatValue
import com.orange.omnis.feature.extra_consumption_ui.getLanguage
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import java.text.SimpleDateFormat
import java.util.Locale

class ECPostpaidFragment : BaseFragment(R.layout.fragment_ec_postpaid) {

    private val binding by FragmentViewBindingDelegate(FragmentEcPostpaidBinding::class.java)
    /**
     * Scoped to the activity, so any other fragment asking the same activity gets this instance.
     * It throws if first read while the fragment is detached.
     */
    private val viewModel: ExtraConsumptionViewModel by lazy {
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(
            activity,
            direct.instance<ViewModelProvider.Factory>()
        ).get(ExtraConsumptionViewModel::class.java)
    }
    private val eventViewModel: ECBusinessEventViewModel by lazy {
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(
            activity,
            direct.instance<ViewModelProvider.Factory>()
        ).get(ECBusinessEventViewModel::class.java)
    }

    /**
     * Day and month only, so 5 March becomes "05.03".
     */
    private val format = SimpleDateFormat("dd.MM", Locale.US)

    private fun initLiveDataObserver() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so initData never
        // touches a dead binding. LiveData delivers only after the view is started, which is after
        // initView has run.
        viewModel.mainData.observe(viewLifecycleOwner) { initData(it) }
    }

    private fun initView() = with(binding) {

        srlEcRefresh.setOnRefreshListener {
            // Only starts a reload. The spinner is cleared in initData when the new data arrives.
            viewModel.getECLineInfo(resources.getLanguage())
        }

        pager.adapter = ECPageAdapter(this@ECPostpaidFragment)
        // With two tabs, a limit of 2 keeps both pages alive when switching.
        pager.offscreenPageLimit = 2
        // Only positions 0 and 1 have labels, so a pager with a third page would throw here.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.ExtraConsumption_Postpaid_Total)
                1 -> getString(R.string.ExtraConsumption_Postpaid_PerLine)
                else -> throw Exception()
            }
        }.attach()

    }

    private fun setInvoiceData(
        data: MainData,
        plan: ConsumptionPlan?,
        invoice: Invoice
    ) {
        binding.layoutBalanceInvoice.apply {
            tvInvoice.text = SpannableString(getString(R.string.ExtraConsumption_Postpaid_SeeInvoice)).apply {
                // Underlines the whole string, from 0 to its length, so it reads as a link.
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            tvInvoice.setOnClickListener {
                openInvoice(plan, invoice)
                eventViewModel.postOtherEvent(
                    resources.getLanguage(),
                    data,
                    "View.MonthlyInvoice"
                )
            }
        }
    }

    private fun openInvoice(plan: ConsumptionPlan?, invoice: Invoice) {
        // If no InvoicesUiContract is bound, the tap opens nothing, but the event below is still
        // posted. The cast requires the host to be a BaseActivity.
        kodein.direct.instanceOrNull<InvoicesUiContract>()?.showInvoiceDetail(
            requireActivity() as BaseActivity,
            plan,
            invoice,
            false
        )
    }

    private fun initData(data: MainData) {
        with(binding) {
            eventViewModel.postConsumptionEvent(resources.getLanguage(), data, "View.ConsumptionDetails")
            srlEcRefresh.isRefreshing = false
            layoutHeader.apply {
                // When balance is null, the header keeps whatever it showed before.
                data.balance?.let {
                    tvValue.text = formatValue(it.remainingValue)
                    tvUnit.text = it.unit
                    tvDescription.text = it.name
                    // Zero counts as non-negative and keeps the default color; only values below
                    // zero turn red.
                    val color = tvValue.context.getColor(
                        if (it.remainingValue >= 0) R.color.text_default else R.color.functional_red
                    )
                    tvValue.setTextColor(color)
                    tvUnit.setTextColor(color)
                }
            }


            data.balanceAt?.let {
                val formattedValue = formatValue(it.remainingValue)
                val soldText = getString(
                    R.string.ExtraConsumption_Postpaid_Sold,
                    it.fromDate?.let { date -> format.format(date) }
                )
                val valueText = StringBuilder(formattedValue).append(" ").append(it.unit)

                val fullText = SpannableStringBuilder(soldText)
                    .append(" ")
                    .append(valueText)

                // The bold span starts at soldText.length, so it covers the space and the value.
                // For "Sold 05.03" (10 chars) plus " 12.5 GB", characters 10 to 18 are bold.
                fullText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    soldText.length,
                    fullText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                layoutBalanceInvoice.tvInvoiceValue.text = fullText
            }


            // Without a global invoice, fall back to the invoice of the selected line
            data.invoice?.let { setInvoiceData(data, data.consumptionPlan, it) }
                    ?: data.lines.find { it.line.msisdn == data.selectedLine.msisdn }?.let {
                        // Both returns leave initData entirely, when no line matches or the
                        // matching line has no invoice. This is the last step, so nothing else is
                        // skipped, and the invoice link keeps its earlier state.
                        setInvoiceData(
                            data,
                            it.consumptionPlan,
                            it.invoice ?: return
                        )
                    } ?: return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLiveDataObserver()
        // The observer is registered before the views are wired, but data only arrives once the
        // view lifecycle starts, by which time initView has run.
        initView()
    }

}
