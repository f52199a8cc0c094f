/*
 * Shows a consumption plan's invoices as one scrolling list, with a header before the "last"
 * section and another before the "history" section. The view model is scoped to the host activity,
 * so it keeps its state when this fragment's view is rebuilt. On view creation, the fragment reads
 * the plan from its arguments and starts loading only if the view model has no plan yet. Two
 * LiveData observers rebuild the adapter items from both invoice lists. Invoice clicks open the
 * detail screen through the UI contract, and alert visibility changes are passed back to the view
 * model.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.invoices.ui.databinding.InvoicesListFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.AlertView

import org.kodein.di.direct
import org.kodein.di.generic.instance

class InvoicesListFragment : BaseFragment(R.layout.invoices_list_fragment), InvoiceAdapter.Listener, AlertView.OnDisplayChangeListener {

    // Scoped to the host activity and built with the injected view model factory
    private val invoicesViewModel: InvoicesViewModel by lazy {
        // The lazy block first runs in onViewCreated, when the fragment is attached; detached
        // access throws instead of creating a view model.
        val hostActivity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(hostActivity, direct.instance<ViewModelProvider.Factory>()).get(InvoicesViewModel::class.java)
    }
    private val invoicesUiContract: InvoicesUiContract by instance()

    private val quantityFormatter: QuantityFormatter by instance()
    private val userService: UserService by instance()

    private val invoiceAdapter: InvoiceAdapter by lazy {
        // Creating the adapter also triggers creation of the view model, because the adapter needs
        // its invoicesConfiguration.
        InvoiceAdapter(this, quantityFormatter, userService, invoicesViewModel.invoicesConfiguration)
    }

    private val binding: InvoicesListFragmentBinding by FragmentViewBindingDelegate(InvoicesListFragmentBinding::class.java)

    private fun initializeObservers() {
        // Both observers run the same full rebuild, because one list holds both sections and
        // either update needs the other's current value.
        invoicesViewModel.lastInvoices.observe(viewLifecycleOwner) {
            refreshRecyclerView()
        }
        invoicesViewModel.historyInvoices.observe(viewLifecycleOwner) {
            refreshRecyclerView()
        }
    }

    private fun initializeViews() {
        binding.rvInvoices.adapter = invoiceAdapter
        binding.rvInvoices.setHasFixedSize(true)
        binding.lErrorBanner.errorDescriptor = InvoicesErrorDescriptor()
        binding.lNextInvoiceDate.listener = this
    }

    private fun refreshRecyclerView() {
        // Before anything loads, a null value counts as an empty section.
        val lastInvoices = invoicesViewModel.lastInvoices.value.orEmpty()
        val historyInvoices = invoicesViewModel.historyInvoices.value.orEmpty()
        // The items mix header strings with invoices. For example, 2 last invoices and 0 history
        // invoices give [header, invoice1, invoice2]. An empty section gets no header, and if both
        // are empty the list is empty.
        invoiceAdapter.items = (
            ArrayList<Any>().apply {
                if (lastInvoices.isNotEmpty()) {
                    // The plural form of this header is picked from the number of last invoices.
                    add(resources.getQuantityString(R.plurals.consumption_invoices_last_header, lastInvoices.size))
                    addAll(lastInvoices)
                }
                if (historyInvoices.isNotEmpty()) {
                    add(getString(R.string.consumption_invoices_history_header))
                    addAll(historyInvoices)
                }
            }
        )
    }

    override fun onAlertViewDisplayChange(isDisplayed: Boolean) {
        invoicesViewModel.updateNextInvoiceDateView(isDisplayed)
    }

    override fun onInvoiceClick(invoice: Invoice) {
        (activity as? BaseActivity)?.let {
            invoicesUiContract.showInvoiceDetail(it, invoicesViewModel.getConsumptionPlan(), invoice, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A plan already in the view model means the fragment is being recreated, so it is not
        // initialized or reloaded again.
        if (invoicesViewModel.getConsumptionPlan() == null) {
            invoicesViewModel.init(arguments?.getParcelable(EXTRA_CONSUMPTION_PLAN_KEY))
            invoicesViewModel.loadInvoices()
        }

        // Data binding needs a lifecycle owner to refresh LiveData expressions in the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = invoicesViewModel

        initializeViews()

        initializeObservers()
    }

    companion object {

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"

        /**
         * The plan is stored in the arguments so onViewCreated can read it back.
         */
        fun getFragment(consumptionPlan: ConsumptionPlan) = InvoicesListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            }
        }
    }
}
