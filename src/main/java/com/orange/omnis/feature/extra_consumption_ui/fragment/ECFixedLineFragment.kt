/*
 * Renders the extra-consumption screen for a fixed line: a header with the remaining balance, a
 * list of lines, and a pay button that appears when the balance is negative. Data arrives through
 * observers on the activity-scoped ExtraConsumptionViewModel, and user actions post named events
 * to ECBusinessEventViewModel. The consumption plan needed for invoices and top-up is fetched from
 * CareService when it is missing. onViewCreated must run initView before initViewModelObserver,
 * because the observers use the adapter that initView creates.
 */
package com.orange.omnis.feature.extra_consumption_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.extra_consumption_domain.model.MainData
import com.orange.omnis.feature.extra_consumption_domain.model.PerLine
import com.orange.omnis.feature.extra_consumption_ui.ECBusinessEventViewModel
import com.orange.omnis.feature.extra_consumption_ui.ExtraConsumptionViewModel
import com.orange.omnis.feature.extra_consumption_ui.OnInvoiceClickListener
import com.orange.omnis.feature.extra_consumption_ui.OnItemClickListener
import com.orange.omnis.feature.extra_consumption_ui.R
import com.orange.omnis.feature.extra_consumption_ui.adapter.MarginItemDecoration
import com.orange.omnis.feature.extra_consumption_ui.adapter.PerLineAdapter
import com.orange.omnis.feature.extra_consumption_ui.databinding.FragmentEcFixedLineBinding
import com.orange.omnis.feature.extra_consumption_ui.formatValue
import com.orange.omnis.feature.extra_consumption_ui.getLanguage
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.topup.contract.TopupUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

internal class ECFixedLineFragment : BaseFragment(R.layout.fragment_ec_fixed_line) {

  /**
   * Scoped to the host activity through the injected factory, so other fragments of the same
   * activity get the same instance; the first access throws if the fragment is not attached.
   */
  private val viewModel by lazy {
    ViewModelProvider(
      activity
        ?: throw Exception("Invalid Activity"),
      direct.instance()
    ).get(ExtraConsumptionViewModel::class.java)
  }
  private val eventViewModel by lazy {
    ViewModelProvider(
      activity
        ?: throw Exception("Invalid Activity"),
      direct.instance()
    ).get(ECBusinessEventViewModel::class.java)
  }

  private val binding: FragmentEcFixedLineBinding by FragmentViewBindingDelegate(
    FragmentEcFixedLineBinding::class.java
  )

  private val topupUiContract: TopupUiContract? by instanceOrNull()
  private val careService: CareService by instance()
  /**
   * Assigned only in initView; any use before that throws UninitializedPropertyAccessException.
   */
  private lateinit var adapter: PerLineAdapter
  private val phoneNumberFormatter by instance<PhoneNumberFormatter>()

  /**
   * Runs on every perLine emission and re-registers all three listeners, so their captured list is
   * always the one just submitted and each position indexes into it.
   */
  private fun initListData(list: List<PerLine>) {
    adapter.submitList(list)
    // On list item click listener
    adapter.setOnItemClickListener(object : OnItemClickListener {
      override fun onItemClickListener(position: Int) {
        // Requests detail for the clicked line, passing its position along with the line.
        viewModel.getPerLineData(resources.getLanguage(), list[position], position)
      }
    })
    // On expend/collapse item click listener
    adapter.expendDataClickListener(object : OnItemClickListener {
      override fun onItemClickListener(position: Int) {
        eventViewModel.postLineEvent(
          resources.getLanguage(),
          "View.Line",
          list[position]
        )
      }
    })
    // On invoice click
    adapter.setListener(object : OnInvoiceClickListener {
      override fun onClick(msisdn: String, invoice: Invoice, data: PerLine) {
        // A plan already on the line is used directly; otherwise it is fetched by msisdn. The
        // cached callback is ignored, and a failed result (getOrNull is null) opens nothing.
        data.consumptionPlan?.let {
          openInvoice(invoice, it, data)
        } ?: careService.getConsumptionPlan(
          planId = msisdn,
          onCache = {

          },
          onComplete = {
            it.getOrNull()?.let { plan ->
              openInvoice(invoice, plan, data)
            }
          }
        )
      }
    })
  }

  private fun initMainData(data: MainData) {

    // Header bind
    val headerView = binding.includedLayoutHeader
    eventViewModel.postConsumptionEvent(resources.getLanguage(), data, "View.ConsumptionDetails")
    // Stops the pull-to-refresh spinner once new main data arrives.
    binding.srlEcRefresh.isRefreshing = false
    data.balance?.let {

      headerView.tvValue.text = it.remainingValue.formatValue()
      headerView.tvUnit.text = it.unit
      headerView.tvDescription.text = it.name

      // A remainingValue of -5.0 gives functional_red, while 0.0 or 12.5 gives text_default; the
      // value and unit share the color.
      val textColor =
        headerView.tvValue.context.getColor(
          if (it.remainingValue >= 0) {
            R.color.text_default
          } else {
            R.color.functional_red
          }
        )

      with(headerView) {
        tvValue.setTextColor(textColor)
        tvUnit.setTextColor(textColor)
      }

    }

    val balance = data.balance
    // Only a strictly negative balance shows the pay button; a balance of exactly 0.0 does not.
    if (balance != null && balance.remainingValue < 0.0) {
      binding.btnAction.isVisible = true
      binding.btnAction.text = getString(R.string.ExtraConsumption_Button_Pay)
      // Top-up opens asynchronously after the plan for the selected line loads, while the
      // PayOnline event is posted at once.
      binding.btnAction.setOnClickListener {
        redirectOnTopUp(
          data.selectedLine.msisdn
        )
        eventViewModel.postOtherEvent(
          resources.getLanguage(),
          data,
          "View.PayOnline"
        )
      }
    }

  }

  /**
   * Inside this block, rvEcItems refers to the list layout's RecyclerView.
   */
  private fun initView() = with(binding.includedLayoutList) {
    binding.srlEcRefresh.setOnRefreshListener {
      // Pulling to refresh reloads the line info, which later reaches initMainData and clears the
      // spinner.
      viewModel.getECLineInfo(resources.getLanguage())
    }

    adapter = PerLineAdapter(phoneNumberFormatter)
    rvEcItems.addItemDecoration(
      MarginItemDecoration(
        resources.getDimensionPixelSize(R.dimen.spacing_s),
        MarginItemDecoration.Part.TOP,
        MarginItemDecoration.LayoutManager.LINEAR
      )
    )
    rvEcItems.adapter = adapter
  }

  private fun initViewModelObserver() {
    viewModel.mainData.observe(
      viewLifecycleOwner,
      Observer { mainData ->
        initMainData(mainData)
      }
    )

    viewModel.perLine.observe(
      viewLifecycleOwner,
      Observer { lines ->
        initListData(lines)
      }
    )

    // Null positions are ignored; otherwise only that one row is redrawn.
    viewModel.listPosition.observe(
      viewLifecycleOwner,
      Observer { position ->
        if (position != null) {
          adapter.notifyItemChanged(position)
        }
      }
    )

    // Each expanded line is forwarded as a View.Line event; the line is expected to be non-null.
    viewModel.expendedLine.observe(
      viewLifecycleOwner,
      Observer { line ->
        eventViewModel.postLineEvent(
          resources.getLanguage(),
          "View.Line",
          line!!
        )
      }
    )
  }

  private fun openInvoice(invoice: Invoice, plan: ConsumptionPlan, line: PerLine) {
    eventViewModel.postInvoiceEvent(
      resources.getLanguage(),
      line,
      "View.LineInvoice"
    )

    // The invoice UI contract is resolved at call time; if none is bound, only the event above is
    // posted. The activity must be a BaseActivity.
    kodein.direct.instanceOrNull<InvoicesUiContract>()?.showInvoiceDetail(
      requireActivity() as BaseActivity,
      plan,
      invoice,
      true
    )
  }

  /**
   * Nothing is shown if the plan fetch fails or if no top-up contract is bound.
   */
  private fun redirectOnTopUp(msisdn: String) {
    careService.getConsumptionPlan(
      planId = msisdn,
      onCache = {

      },
      onComplete = {
        it.getOrNull()?.let { plan ->
          topupUiContract?.showTopupCreditCardMyAccount(requireContext(), plan)
        }
      }
    )
  }

  /**
   * The adapter must exist before the observers attach, because they call initListData and
   * notifyItemChanged.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    initViewModelObserver()
  }
}
