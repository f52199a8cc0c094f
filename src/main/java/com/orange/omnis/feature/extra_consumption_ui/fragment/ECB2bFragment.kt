/*
 * Shows a list of per-line extra consumption entries and turns taps on that list into view-model
 * requests, posted events and an invoice detail screen. onViewCreated builds the adapter, attaches
 * it to the RecyclerView and subscribes to two activity-scoped view models. Each perLine emission
 * goes to initData, which resubmits the list and rebinds every click listener over that same list.
 * Invoice taps end in openInvoice, which needs a consumption plan, either carried by the line or
 * fetched from CareService.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.feature.extra_consumption_ui.ECBusinessEventViewModel
import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionViewModel
import com.orange.omnis.feature.extra_consumption_ui.OnInvoiceClickListener
import com.orange.omnis.feature.extra_consumption_ui.OnItemClickListener
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.adapter.MarginItemDecoration
import com.orange.omnis.feature.extra_consumption_ui.adapter.PerLineAdapter
import com.orange.omnis.feature.extra_consumption_ui.databinding.LayoutEcListBinding
import com.orange.omnis.feature.extra_consumption_ui.getLanguage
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

class ECB2bFragment : BaseFragment(R.layout.layout_ec_list) {

    /**
     * Assigned in onViewCreated before any observer is registered; touching it earlier, such as a
     * direct initData call, throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PerLineAdapter

    /**
     * Resolved on first access from the host activity's ViewModelStore with a Kodein-provided
     * factory, so any caller using the same activity and class gets the same instance; access
     * while detached throws.
     */
    private val viewModel: ExtraConsumptionViewModel by lazy {
        if (activity != null) {
            ViewModelProvider(
                activity as ViewModelStoreOwner,
                kodein.direct.instance(),
            )
                .get(ExtraConsumptionViewModel::class.java)
        } else {
            throw Exception("Invalid Activity")
        }
    }

    /**
     * Same activity scoping and detached-access failure as viewModel.
     */
    internal val eventViewModel: ECBusinessEventViewModel by lazy {
        if (activity != null) {
            ViewModelProvider(
                activity as ViewModelStoreOwner,
                kodein.direct.instance(),
            ).get(ECBusinessEventViewModel::class.java)
        } else {
            throw Exception("Invalid Activity")
        }
    }

    private val binding by FragmentViewBindingDelegate(LayoutEcListBinding::class.java)
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val careService: CareService by instance()

    /**
     * Each call replaces all three listeners, so the closures index the latest lineData; an
     * adapter position outside that list throws IndexOutOfBoundsException.
     */
    internal fun initData(lineData: List<PerLine>) {
        adapter.submitList(lineData)
        adapter.setOnItemClickListener(
            object : OnItemClickListener {
                override fun onItemClickListener(position: Int) {
                    // The listPosition observer below redraws whichever row position the view
                    // model emits.
                    viewModel.getPerLineData(resources.getLanguage(), lineData[position], position)
                }
            },
        )

        adapter.expendDataClickListener(
            object : OnItemClickListener {
                override fun onItemClickListener(position: Int) {
                    val data = lineData[position]
                    eventViewModel.postLineEvent(resources.getLanguage(), "View.Line", data)
                }
            },
        )
        adapter.setListener(
            object : OnInvoiceClickListener {
                override fun onClick(msisdn: String, invoice: Invoice, data: PerLine) {
                    // Fetch the plan only when the line does not already carry one
                    data.consumptionPlan?.let {
                        openInvoice(invoice, it, data)
                    } ?: careService.getConsumptionPlan(msisdn, {}) {
                        it.getOrNull()?.let { plan ->
                            openInvoice(invoice, plan, data)
                        }
                    }
                }
            },
        )
    }

    private fun initView() {
        val spaceHalfItemDecoration =
            MarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.spacing_s),
                MarginItemDecoration.Part.TOP,
                MarginItemDecoration.LayoutManager.LINEAR,
            )

        binding.rvEcItems.addItemDecoration(spaceHalfItemDecoration)
        // The decoration is added once per view creation, with spacing_s as a top margin in a
        // linear layout.
        binding.rvEcItems.adapter = adapter
    }

    private fun initViewModelProvider() {
        // Tied to viewLifecycleOwner, so these observers stop with the view and are registered
        // afresh on the next onViewCreated without piling up.
        viewModel.mainData.observe(
            viewLifecycleOwner,
        ) { data ->
            eventViewModel.postConsumptionEvent(resources.getLanguage(), data, "View.ConsumptionDetails")
        }

        viewModel.perLine.observe(
            viewLifecycleOwner,
        ) { responseData ->
            initData(responseData)
        }

        viewModel.listPosition.observe(
            viewLifecycleOwner,
        ) { position ->
            position?.let {
                // A null emission is ignored; otherwise only that single row is rebound, for
                // example position 2 redraws the third line.
                adapter.notifyItemChanged(position)
            }
        }

        // Posts the same "View.Line" event as the expansion tap, here driven by the view model's
        // expendedLine instead.
        viewModel.expendedLine.observe(
            viewLifecycleOwner,
        ) { data ->
            eventViewModel.postLineEvent(resources.getLanguage(), "View.Line", data)
        }
    }

    internal fun openInvoice(invoice: Invoice, plan: ConsumptionPlan, line: PerLine) {
        // The event is posted even when no invoice contract is bound.
        eventViewModel.postInvoiceEvent(resources.getLanguage(), line, "View.LineInvoice")

        // With no InvoicesUiContract in Kodein the safe call skips everything, including
        // requireActivity, so nothing opens; otherwise the host must be a BaseActivity or the cast
        // throws.
        kodein.direct.instanceOrNull<InvoicesUiContract>()?.showInvoiceDetail(
            requireActivity() as BaseActivity,
            plan,
            invoice,
            true,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView attaches this adapter, and the observers registered last call
        // into it.
        adapter = PerLineAdapter(phoneNumberFormatter)
        initView()
        initViewModelProvider()
    }
}
