/*
 * Hosts the invoices screen. The launching intent carries an optional consumption plan and invoice
 * list, which onStart hands to the activity-scoped InvoicesViewModel before asking it to load
 * invoices. Loading is requested again whenever the network becomes available. onCreate inflates
 * the binding and attaches the view model to it. It then builds a tabbed pager whose chart tab
 * depends on the invoices configuration chosen by the plan's type. Intents should come from
 * buildIntent so the extras use the keys this class reads back.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.kodein.map
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoicesActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instance

class InvoicesActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; later
     * accesses reuse the same binding.
     */
    private val binding by lazy {
        inflateViewBinding(InvoicesActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Scoped to this activity, so a fragment that requests InvoicesViewModel from this activity
     * receives this same instance.
     */
    private val invoicesViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(InvoicesViewModel::class.java)
    }

    // Invoices configuration of the features matching the type of the consumption plan, if any
    private val invoicesConfiguration: InvoicesConfiguration? by instance<OmnisConfiguration>().map { omnisConfiguration: OmnisConfiguration ->
        getConsumptionPlan()?.let { consumptionPlan ->
            omnisConfiguration.careConfiguration
                .getFeaturesConfigurationNotNull(consumptionPlan.type).invoicesConfiguration
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(getString(R.string.consumption_invoices_title))
        initializeViews()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        invoicesViewModel.loadInvoices()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen initialises the view model again with
        // the intent data and reloads.
        invoicesViewModel.init(getConsumptionPlan(), getInvoices())
        invoicesViewModel.loadInvoices()
    }

    private fun getConsumptionPlan(): ConsumptionPlan? =
        BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    private fun getInvoices(): List<Invoice>? {
        val extras = intent?.extras
        val invoices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getParcelableArrayList(EXTRA_INVOICES_KEY, Invoice::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras?.getParcelableArrayList<Invoice>(EXTRA_INVOICES_KEY)
        }
        // Copies the platform ArrayList into a read-only List; missing extras or a missing key
        // yield null.
        return invoices?.toList()
    }

    /**
     * Initialize the content view components.
     */
    private fun initializeContentView() {
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = invoicesViewModel
    }

    /**
     * Initialize the view components.
     */
    private fun initializeViews() {
        // Falls back to the default InvoicesConfiguration value when no consumption plan was
        // passed or no invoices configuration resolves for its type.
        val invoicesChartDisplayed = invoicesConfiguration?.displayInvoicesChart ?:
        InvoicesConfiguration().displayInvoicesChart

        binding.rvInvoicesSkeleton.adapter = SkeletonAdapter(5, R.layout.invoice_item_skeleton)
        binding.vpInvoices.adapter =
            InvoicesPagerAdapter(this, supportFragmentManager, invoicesChartDisplayed)
        // The tabs take their titles and selection from the pager's adapter, so the adapter is set
        // on the pager before this call.
        binding.tlInvoices.setupWithViewPager(binding.vpInvoices)
        binding.lErrorFullscreen.errorDescriptor = InvoicesErrorDescriptor()
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_INVOICES_KEY = "invoices"

        /**
         * Intent used to start the invoices screen including parameters.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            invoices: List<Invoice>?,
            fromMenuItem: Boolean
        ) = Intent(context, InvoicesActivity::class.java).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra("fromMenuItem", fromMenuItem)
            // A null list is stored as a null extra, so getInvoices returns null on the receiving
            // side.
            putParcelableArrayListExtra(EXTRA_INVOICES_KEY, invoices?.let { ArrayList(it) })
        }
    }
}
