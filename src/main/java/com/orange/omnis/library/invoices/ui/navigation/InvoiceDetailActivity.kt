/*
 * Shows one invoice's details, taken from the launching intent: onStart hands the invoice and
 * consumption plan extras to the view model and asks it to load the detail, and the activity then
 * observes the view model's invoice and state. Each loaded invoice's items get colors from a
 * resource palette and feed both the circular chart and the item list. The pay and download
 * buttons log analytics events and route by URL type: web-view URLs open through the navigation
 * controller, while API and file URLs are downloaded by the view model. Download results appear as
 * snackbars, and the success snackbar's action opens the system downloads screen.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.invoices.InvoicesPayment
import com.orange.omnis.library.analytics.telco.invoices.InvoicesView
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.Url
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoiceDetailActivityBinding
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel.State
import com.orange.omnis.library.invoices.ui.navigation.InvoiceItemAdapter.InvoiceItemLegend
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class InvoiceDetailActivity : BaseActivity(), CustomSnackbar.SnackbarListener {
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    /**
     * Lazy, so the provider is built with the activity as owner on first use, using the factory
     * resolved from the DI container.
     */
    private val invoiceDetailViewModel: InvoiceDetailViewModel by lazy { ViewModelProvider(this, direct.instance()).get(InvoiceDetailViewModel::class.java) }
    private val quantityFormatter: QuantityFormatter by instance()

    private val binding: InvoiceDetailActivityBinding by lazy { inflateViewBinding(InvoiceDetailActivityBinding::class.java, layoutInflater, null, false) }
    private val invoiceItemAdapter: InvoiceItemAdapter by lazy { InvoiceItemAdapter(quantityFormatter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar(getString(R.string.consumption_invoices_title))
        initializeRecyclerView()
        initializeObservers()
        initializeUiEvents()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the screen reinitializes the view model and
        // reloads the detail.
        invoiceDetailViewModel.init(consumptionPlan, invoice)
        invoiceDetailViewModel.getInvoiceDetail()
    }

    override fun onResume() {
        super.onResume()

        // orTrue shows the status when the configuration is not loaded yet or its displayStatus is
        // null.
        binding.setShowStatus(invoiceDetailViewModel.invoicesConfiguration.value?.displayStatus.orTrue())
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()

        // Only retries after a failed load; a successful load is not refetched when the network
        // returns.
        if (invoiceDetailViewModel.error.value != null) {
            invoiceDetailViewModel.getInvoiceDetail()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            // firstOrNull covers an empty result array, for example when the request is cancelled;
            // then nothing is downloaded.
            val permissionResult = grantResults.firstOrNull()
            if (permissionResult == PackageManager.PERMISSION_GRANTED) downloadInvoice()
        }
    }

    override fun onActionButtonClicked() {
        // Only the success snackbar supplies action text; the failure snackbar passes
        // R.string.empty.
        startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = invoiceDetailViewModel
        binding.quantityFormatter = quantityFormatter
    }

    private fun initializeObservers() {
        invoiceDetailViewModel.invoice.observe(this, {
            val colors = resources.getIntArray(R.array.circular_chart_colors)
            // Colors cycle by item index, so with a 4-color palette the item at index 5 gets
            // colors[1].
            val invoiceItemLegends = it.items.mapIndexed { index, invoiceItem -> InvoiceItemLegend(invoiceItem, colors[index % colors.size]) }
            // Pairs keep the same order as the adapter items, so each chart slice matches its
            // legend row.
            binding.ccBilling.chartValues = invoiceItemLegends.map { it.invoiceItem.price.value to it.color }
            invoiceItemAdapter.items = invoiceItemLegends
        })
        // Only the two download outcomes produce feedback; every other state is ignored.
        invoiceDetailViewModel.state.observe(this) {
            when (it) {
                State.INVOICE_DOWNLOADED -> showSnackbar(R.string.consumption_invoice_download_success, R.string.consumption_invoice_download_view)
                State.INVOICE_DOWNLOAD_ERROR -> showSnackbar(R.string.consumption_invoice_download_failure)
                else -> Unit
            }
        }
    }

    private fun initializeRecyclerView() {
        with(binding.rvItems) {
            adapter = invoiceItemAdapter
            setHasFixedSize(true)
        }
    }

    private fun initializeUiEvents() {
        binding.btnPay.setOnClickListener {
            analyticsLogger?.logEvent(InvoicesPayment())
            // Only web-view payment URLs are acted on; for other types the tap just logs the
            // event.
            invoiceDetailViewModel.invoice.value?.paymentUrl?.let {
                if (it.type == Url.Type.WEB_VIEW) {
                    navigationController.launchUrl(this, it.path)
                }
            }
        }

        binding.btnDownload.setOnClickListener {
            // The event is logged even when the invoice has no URL and nothing follows.
            analyticsLogger?.logEvent(InvoicesView())
            downloadInvoice()
        }
    }

    private fun downloadInvoice() {
        invoiceDetailViewModel.invoice.value?.invoiceUrl?.let {
            when (it.type) {
                Url.Type.WEB_VIEW -> navigationController.launchUrl(this, it.path)
                // API and file URLs both go through the file download path with the current
                // invoice.
                Url.Type.API, Url.Type.FILE -> invoiceDetailViewModel.invoice.value?.let(::downloadInvoiceAsFile)
                else -> Unit
            }
        }
    }

    private fun downloadInvoiceAsFile(invoice: Invoice) {
        // The storage permission is only requested below Android Q
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The grant comes back through onRequestPermissionsResult, which calls downloadInvoice
            // again and re-reads the URL.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE)
        } else {
            // Reached when the permission is already granted or on Android Q and later, where it
            // is never requested.
            invoiceDetailViewModel.downloadInvoiceFromUrl(this, invoice)
        }
    }

    /**
     * Read from the extras on each access and null when the extra is missing.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    private val invoice: Invoice?
        get() = intent?.run {
            // From Android 13 the typed overload is used; older versions fall back to the untyped,
            // deprecated call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(EXTRA_INVOICE_KEY, Invoice::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra(EXTRA_INVOICE_KEY)
            }
        }

    private fun showSnackbar(@StringRes msg: Int, @StringRes actionButtonMessage: Int = R.string.empty) {
        // Passing this activity as listener routes the snackbar action to onActionButtonClicked.
        CustomSnackbar().show(this, binding.lConsumptionInvoiceDetail, resources.getString(msg), 7000, resources.getString(actionButtonMessage), this)
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_INVOICE_KEY = "invoice"
        /**
         * Matched in onRequestPermissionsResult to recognize the storage request.
         */
        private const val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 1980

        /**
         * Both parcelables may be null; they are stored under the same keys the consumptionPlan
         * and invoice getters read back.
         */
        fun buildIntent(context: Context, consumptionPlan: ConsumptionPlan?, invoice: Invoice?, fromMenuItem: Boolean): Intent {
            return Intent(context, InvoiceDetailActivity::class.java).apply {
                putExtra(EXTRA_INVOICE_KEY, invoice)
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }
}
