/*
 * Shows a payment history screen. On view creation it reads an optional billing day from the
 * arguments, requests the history from the view model and shows a skeleton list while waiting.
 * Observers on the view model's chart, history and error data then replace the skeleton with
 * either the content or the error view. When the history has a from-billing-day list, a tab group
 * switches the details adapter between the full expandable month list and that list; otherwise
 * only the full list is shown.
 */
package com.orange.omnis.feature.payment_ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.payment_domain.model.AExpandableItem
import com.orange.omnis.feature.payment_domain.model.MonthDetails
import com.orange.omnis.feature.payment_domain.model.PaymentHistory
import com.orange.omnis.feature.payment_ui.adapter.DetailsAdapter
import com.orange.omnis.feature.payment_ui.analytic.PHActionName
import com.orange.omnis.feature.payment_ui.analytic.PHAnalyticTag
import com.orange.omnis.feature.payment_ui.databinding.FragmentPaymentHistoryBinding
import com.orange.omnis.feature.payment_ui.utils.OnItemClickListener
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.topup.contract.TopupUiContract
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaymentHistoryFragment : BaseFragment(R.layout.fragment_payment_history) {

    private val topupUiContract: TopupUiContract? by instanceOrNull()
    private val careService: CareService by instance()
    /**
     * Set from the navigation arguments before the first load and reused for refreshes.
     * getBillingDay turns it into a Date only when it is positive, so null, zero or a negative
     * value means no date.
     */
    private var billingDay: Long? = null

    //////////////////////////////
    // viewModel
    //////////////////////////////
    private val paymentViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(PaymentHistoryViewModel::class.java)
    }
    private val binding: FragmentPaymentHistoryBinding by FragmentViewBindingDelegate(FragmentPaymentHistoryBinding::class.java)
    val adapter = DetailsAdapter()
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    /**
     * Uses a day.month pattern with a fixed US locale, and only for the from-date label of the
     * last-billing tab.
     */
    private val format = SimpleDateFormat("dd.MM", Locale.US)

    private fun initLiveDataObserver() {
        paymentViewModel.run {
            chartValue.observe(viewLifecycleOwner) {
                binding.paymentHistory.vgcBalances.barChartDataList = it
            }
            paymentHistory.observe(viewLifecycleOwner) { history ->
                initPaymentData(history)
            }
            // Handle global errors
            error.observe(viewLifecycleOwner) { error ->
                binding.apply {
                    // On an error, both the skeleton and the content scroll are hidden, so only
                    // the error view is left visible.
                    skeletonPaymentHistory.skeleton.visibility = View.GONE
                    paymentHistory.scroll.visibility = View.GONE
                    lError.run {
                        isVisible = true
                        this.error = error
                    }
                }
            }
        }
    }

    internal fun initPaymentData(history: PaymentHistory) {
        binding.apply {
            // Data has arrived, so the pull-to-refresh spinner started from the refresh listener
            // is stopped here.
            srlPayment.isRefreshing = false
            skeletonPaymentHistory.skeleton.visibility = View.GONE
            paymentHistory.scroll.visibility = View.VISIBLE
            paymentHistory.apply {
                // Keeps a mutable copy so that opening and closing a month can insert and remove
                // its payments in place. The click handler and the total tab both read this same
                // list.
                val detailsList = history.details.details.toMutableList<AExpandableItem>()
                rvPaymentDetails.adapter = adapter
                adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // The position indexes detailsList, so the list must stay aligned with
                        // what the adapter shows. For example, opening a month at position 2 with
                        // 3 payments inserts them at positions 3 to 5 and notifies that range.
                        val item = detailsList[position]
                        if (item is MonthDetails) {
                            item.isOpen = !item.isOpen
                            val items = item.payments
                            if (item.isOpen) {
                                detailsList.addAll(position + 1, items)
                                adapter.notifyItemRangeInserted(position + 1, items.size)
                            } else {
                                // Closing a month removes every element equal to one of its
                                // payments. It then notifies a range of that many items, starting
                                // just after the month, where opening placed them.
                                detailsList.removeAll(items)
                                adapter.notifyItemRangeRemoved(position + 1, items.size)
                            }
                        }
                    }
                })
                // Handle the data for the last tab
                val mFromBillingDay = history.details.fromBillingDay
                // A non-null fromBillingDay turns on the two-tab mode. An empty list still shows
                // the tabs, and the empty message appears on that tab.
                if (mFromBillingDay != null) {
                    // The label comes from the argument billing day, not from the history. If that
                    // day is missing or not positive, or there is no preferred plan type, the
                    // label text stays unchanged. For the prepaid-like types, a date of 5 March is
                    // formatted as "05.03" and placed in the from-date string.
                    getBillingDay(billingDay)?.let { date ->
                        careService.preferredPlan.value?.type?.let { planType ->
                            rbLastBilling.text = when (planType) {
                                Plan.Type.PREPAID,
                                Plan.Type.VOICE,
                                Plan.Type.VOICEDIGITAL,
                                Plan.Type.DATA,
                                -> getString(R.string.ExtraConsumption_fromDate, format.format(date))
                                else -> getString(R.string.Paymenthistory_DetailsPage_fromBD)
                            }
                        }
                    }
                    rgPhTab.isVisible = true
                    // Each tab switch resubmits its own list and sets the visibility of the list
                    // and of the empty message to match whether that list is empty.
                    rgPhTab.setOnCheckedChangeListener { _, checkedId ->
                        if (checkedId == R.id.rb_total) {
                            rvPaymentDetails.isVisible = detailsList.isNotEmpty()
                            tvEmptyMessage.isVisible = detailsList.isEmpty()
                            adapter.submitList(detailsList)
                        } else if (checkedId == R.id.rb_last_billing) {
                            rvPaymentDetails.isVisible = mFromBillingDay.isNotEmpty()
                            tvEmptyMessage.isVisible = mFromBillingDay.isEmpty()
                            adapter.submitList(mFromBillingDay)
                        }
                    }
                    // The first submit follows whichever radio button is already checked, because
                    // the change listener only fires on later changes.
                    if (rbLastBilling.isChecked) {
                        adapter.submitList(mFromBillingDay)
                    } else {
                        adapter.submitList(detailsList)
                    }
                } else {
                    // Handle the details list data
                    rvPaymentDetails.isVisible = history.details.details.isNotEmpty()
                    rgPhTab.isVisible = false
                    tvEmptyMessage.isVisible = history.details.details.isEmpty()
                    adapter.submitList(detailsList)
                }
                bonus.clBonus.setOnClickListener {
                    openTopUp()
                }
            }
        }
    }

    /**
     * Treats the value as epoch milliseconds and returns null for a missing or non-positive value,
     * so the view model gets no date in that case.
     */
    private fun getBillingDay(billingDay: Long?): Date? {
        return billingDay?.run {
            if (this > 0) Date(this) else null
        }
    }

    /**
     * Top-up opens only when there is a preferred plan id, the consumption plan result succeeds,
     * the fragment still has a context and a top-up contract was injected. Otherwise the tap does
     * nothing.
     */
    private fun openTopUp() {
        careService.preferredPlan.value?.id?.also { id ->
            careService.getConsumptionPlan(id, {}) { result ->
                val plan = result.getOrNull()
                plan?.also {
                    context?.also { context ->
                        topupUiContract?.showTopupCreditCardMyAccount(context, it)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start analytic tag user action
        analyticsLogger?.logEvent(PHAnalyticTag(PHActionName.PAYMENT_HISTORY_START))
        // The billing day must be read before getHistory, so that the first request and later
        // refreshes use the same date.
        arguments?.also {
            val args = PaymentHistoryFragmentArgs.fromBundle(it)
            billingDay = args.billingDay
        }
        paymentViewModel.getHistory(getBillingDay(billingDay))
        // Setup the skeleton view
        binding.apply {
            skeletonPaymentHistory.run {
                // Shows SKELETON_COUNT placeholder rows until initPaymentData or the error
                // observer hides the skeleton.
                rvSkeleton.adapter = SkeletonAdapter(SKELETON_COUNT, R.layout.skeleton_holder_details)
            }
            // A refresh passes the same billing day. The spinner is cleared when the new history
            // reaches initPaymentData.
            srlPayment.setOnRefreshListener {
                paymentViewModel.refreshPaymentHistory(getBillingDay(billingDay))
            }
        }
        // Set up live data observers
        initLiveDataObserver()
    }

    companion object {
        private const val SKELETON_COUNT = 3
    }
}
