/*
 * Shows the per-line extra-consumption entries in a RecyclerView and sends row taps back to two
 * view models shared with the host activity. onViewCreated builds the adapter before it registers
 * observers, because the perLine observer calls initData, which uses the adapter. Each new list
 * from perLine passes through initData, which sets the adapter's contents and its three click
 * listeners. Taps either ask ExtraConsumptionViewModel for line details or post events through
 * ECBusinessEventViewModel, and invoice taps also open the invoice detail screen.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.feature.extra_consumption_ui.ECBusinessEventViewModel
import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionViewModel
import com.orange.omnis.feature.extra_consumption_ui.OnInvoiceClickListener
import com.orange.omnis.feature.extra_consumption_ui.OnItemClickListener
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.getLanguage
import com.orange.omnis.feature.extra_consumption_ui.adapter.MarginItemDecoration
import com.orange.omnis.feature.extra_consumption_ui.adapter.PerLineAdapter
import com.orange.omnis.feature.extra_consumption_ui.databinding.LayoutEcListBinding
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ECPerLineFragment : BaseFragment(R.layout.layout_ec_list) {

    private val binding by FragmentViewBindingDelegate(LayoutEcListBinding::class.java)
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val careService: CareService by instance()

    /**
     * Both view models come from the activity's ViewModelProvider, so they are created on first
     * use and throw if the fragment has no activity at that point.
     */
    private val viewModel: ExtraConsumptionViewModel by lazy {
        ViewModelProvider(activity ?: throw Exception("Invalid Activity"), kodein.direct.instance())
            .get(ExtraConsumptionViewModel::class.java)
    }

    internal val eventViewModel: ECBusinessEventViewModel by lazy {
        ViewModelProvider(activity ?: throw Exception("Invalid Activity"), kodein.direct.instance())
            .get(ECBusinessEventViewModel::class.java)
    }

    private lateinit var adapter: PerLineAdapter

    /**
     * Every emission replaces all three listeners, so each closure indexes the newest list. A
     * position must be valid for lineData: position 2 needs at least three items.
     */
    internal fun initData(lineData: List<PerLine>) {
        adapter.submitList(lineData)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClickListener(position: Int) {
                viewModel.getPerLineData(resources.getLanguage(), lineData[position], position)
            }
        })

        adapter.expendDataClickListener(object : OnItemClickListener {
            override fun onItemClickListener(position: Int) {
                eventViewModel.postLineEvent(resources.getLanguage(), "View.Line", lineData[position])
            }

        })

        adapter.setListener(object : OnInvoiceClickListener {
            override fun onClick(msisdn: String, invoice: Invoice, data: PerLine) {
                // When the line has no plan, it is fetched by msisdn, and the invoice opens only
                // if the result holds a value. A failed or empty fetch opens nothing.
                data.consumptionPlan?.let {
                    openInvoice(invoice, it, data)
                } ?: run {
                    // The line has no plan yet: load it before opening the invoice
                    careService.getConsumptionPlan(
                        msisdn, {}, { result ->
                            result.getOrNull()?.let { plan ->
                                openInvoice(invoice, plan, data)
                            }
                        }
                    )
                }
            }
        })
    }

    private fun initView() {
        // The adapter has to exist before the observers below attach, because initData calls it
        // directly.
        adapter = PerLineAdapter(phoneNumberFormatter = phoneNumberFormatter)

        binding.rvEcItems.run {
            addItemDecoration(
                MarginItemDecoration(
                    this@ECPerLineFragment.resources.getDimensionPixelSize(R.dimen.spacing_s),
                    MarginItemDecoration.Part.TOP,
                    MarginItemDecoration.LayoutManager.LINEAR
                )
            )
            // Inside run, the bare adapter on the left is the RecyclerView's property, so the
            // fragment's field needs the qualified name.
            adapter = this@ECPerLineFragment.adapter
        }
    }

    private fun initViewModelObserver() {
        viewModel.perLine.observe(viewLifecycleOwner, this::initData)
        // Only the changed row is redrawn. A value of 3 refreshes row 3 alone, and null is
        // skipped.
        viewModel.listPosition.observe(viewLifecycleOwner) { it?.let { adapter.notifyItemChanged(it) } }
        viewModel.expendedLine.observe(viewLifecycleOwner) {
            // The !! makes a null emission of expendedLine throw.
            eventViewModel.postLineEvent(resources.getLanguage(), "View.Line", it!!)
        }
    }

    internal fun openInvoice(invoice: Invoice, plan: ConsumptionPlan, line: PerLine) {
        eventViewModel.postInvoiceEvent(resources.getLanguage(), line, "View.LineInvoice")
        // The event is posted even when no InvoicesUiContract is bound, in which case nothing
        // opens. The cast requires the host activity to be a BaseActivity.
        kodein.direct.instanceOrNull<InvoicesUiContract>()?.showInvoiceDetail(requireActivity() as BaseActivity, plan, invoice, true)
    }

    override fun onResume() {
        // The section event fires on a resume only once mainData holds a value. Before that, the
        // resume posts nothing.
        viewModel.mainData.value?.let {
            eventViewModel.postOtherEvent(resources.getLanguage(), it, "View.PerLineSection")
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModelObserver()
    }

}
