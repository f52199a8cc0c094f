/*
 * Shows extra consumption details: a header with the remaining balance and a list of per-line
 * entries. It observes mainData from an activity-scoped ExtraConsumptionViewModel, and each
 * emission runs initData. initData posts a tracking event, fills the header, submits the lines to
 * PerLineAdapter and re-binds the click listeners. Pull-to-refresh asks the view model to reload,
 * and the swipe indicator is cleared when the next data arrives. Invoice clicks open the invoice
 * detail through InvoicesUiContract, first fetching a consumption plan from CareService when the
 * line has none.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.feature.extra_consumption_ui.ECBusinessEventViewModel
import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionViewModel
import com.orange.omnis.feature.extra_consumption_ui.OnInvoiceClickListener
import com.orange.omnis.feature.extra_consumption_ui.OnItemClickListener
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.formatValue
import com.orange.omnis.feature.extra_consumption_ui.getLanguage
import com.orange.omnis.feature.extra_consumption_ui.adapter.MarginItemDecoration
import com.orange.omnis.feature.extra_consumption_ui.adapter.PerLineAdapter
import com.orange.omnis.feature.extra_consumption_ui.databinding.FragmentB2bccBinding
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

class ECB2BCCFragment : BaseFragment(R.layout.fragment_b2bcc) {
    private val binding by FragmentViewBindingDelegate(FragmentB2bccBinding::class.java)
    private lateinit var adapter: PerLineAdapter

    /**
     * Scoped to the activity, so other fragments in that activity share the same instance; the
     * first access throws if the fragment is not attached.
     */
    private val viewModel: ExtraConsumptionViewModel by lazy {
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(
            activity,
            kodein.direct.instance<ViewModelProvider.Factory>()
        ).get(ExtraConsumptionViewModel::class.java)
    }

    private val eventViewModel: ECBusinessEventViewModel by lazy {
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(
            activity,
            kodein.direct.instance<ViewModelProvider.Factory>()
        ).get(ECBusinessEventViewModel::class.java)
    }

    private val careService: CareService by instance()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * Runs on every mainData emission; all three listeners are replaced each time, so they close
     * over the newest mainData.
     */
    internal fun initData(mainData: MainData) {
        val headerBinding = binding.layoutHeader
        eventViewModel.postConsumptionEvent(
            language = resources.getLanguage(),
            mainData = mainData,
            useCaseStep = "View.ConsumptionDetails"
        )

        binding.srlEcRefresh.isRefreshing = false

        // When balance is null, the header keeps whatever it showed before.
        mainData.balance?.let { balance ->
            headerBinding.tvValue.text = formatValue(balance.remainingValue)

            headerBinding.tvUnit.text = balance.unit

            headerBinding.tvDescription.text = balance.name

            // Zero or a positive value such as 3 shows in the default colour; a negative value
            // such as -2.5 shows in functional red, for both value and unit.
            val color =
                headerBinding.tvValue.context.getColor(if (balance.remainingValue >= 0) R.color.text_default else R.color.functional_red)
            headerBinding.tvValue.setTextColor(color)
            headerBinding.tvUnit.setTextColor(color)
        }

        adapter.submitList(mainData.lines)
        adapter.setOnItemClickListener(OnItemClickListener {
            // The adapter passes an index into mainData.lines, the same list submitted above, so
            // the two must stay in step.
            val perLine = mainData.lines[it]
            viewModel.getPerLineData(resources.getLanguage(), perLine, it)
            eventViewModel.postLineEvent(
                language = resources.getLanguage(),
                useCaseStep = "View.Line",
                perLine = perLine
            )
        })

        // Expanding a row only posts the tracking event; unlike a row click, it fetches no
        // per-line data.
        adapter.expendDataClickListener(OnItemClickListener {
            val perLine = mainData.lines[it]
            eventViewModel.postLineEvent(
                language = resources.getLanguage(),
                useCaseStep = "View.Line",
                perLine = perLine
            )
        })

        adapter.setListener(object : OnInvoiceClickListener {
            override fun onClick(msisdn: String, invoice: Invoice, data: PerLine) {
                val consumptionPlan = data.consumptionPlan
                // Uses the plan already on the line when present; otherwise it fetches one by
                // msisdn, and the invoice opens only if the result holds a plan.
                if (consumptionPlan != null)
                    openInvoice(invoice, consumptionPlan, data)
                else
                    careService.getConsumptionPlan(msisdn, {},
                        { result ->
                            result.getOrNull()?.let { plan ->
                                openInvoice(invoice, plan, data)
                            }
                        })
            }
        })
    }

    private fun initLiveDataObserver() {
        viewModel.mainData.observe(viewLifecycleOwner, ::initData)
    }

    private fun initView() {
        // A refresh reloads through the view model, and the resulting emission turns the spinner
        // off in initData.
        binding.srlEcRefresh.setOnRefreshListener {
            viewModel.getECLineInfo(
                resources.getLanguage()
            )
        }
        adapter =
            PerLineAdapter(phoneNumberFormatter)

        // Adds a spacing_s margin above each item in the linear list.
        binding.layoutExtraConsum.rvEcItems.addItemDecoration(
            MarginItemDecoration(
                space = resources.getDimensionPixelSize(R.dimen.spacing_s),
                part = MarginItemDecoration.Part.TOP,
                manager = MarginItemDecoration.LayoutManager.LINEAR
            )
        )
        binding.layoutExtraConsum.rvEcItems.adapter = adapter
    }

    internal fun openInvoice(
        invoice: Invoice,
        plan: ConsumptionPlan,
        line: PerLine
    ) {
        // The event is posted even when no InvoicesUiContract is bound and nothing opens.
        eventViewModel.postInvoiceEvent(
            language = resources.getLanguage(),
            perLine = line,
            useCaseStep = "View.LineInvoice"
        )
        // The cast throws if the hosting activity is not a BaseActivity.
        kodein.direct.instanceOrNull<InvoicesUiContract>()?.showInvoiceDetail(
            (requireActivity() as BaseActivity),
            plan,
            invoice,
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before initView creates the adapter, which initData needs;
        // LiveData delivers only once the view lifecycle is started, after onViewCreated returns.
        initLiveDataObserver()
        initView()
    }
}
