/*
 * Shows a consumption plan's invoices as Compose content inside a view-binding layout that also
 * holds a fullscreen error view. On first composition the Unit-keyed effect fetches the cached
 * consumption plan for the constructor's plan. It then initializes the invoices view model with
 * that plan before asking it to load invoices, and asks the next-invoice-date view model to load
 * that date for the same plan id. LiveData from both view models is observed as Compose state.
 * Keyed effects derive from it the empty-state flag, banner visibility, fullscreen error
 * visibility and the formatted next invoice date. A crossfade switches between an empty screen and
 * the invoice list, and clicking an invoice hands it to the UI contract.
 */
package com.orange.omnis.library.invoices.ui.dashboard

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.kodein.map
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateViewModel
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.invoices.ui.databinding.FragmentInvoiceDashboardBinding
import com.orange.omnis.library.invoices.ui.navigation.InvoicesErrorDescriptor
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel
import com.orange.omnis.library.invoices.ui.navigation.incoicelist.InvoiceList
import com.orange.omnis.library.invoices.ui.navigation.incoicelist.InvoiceListError
import com.orange.omnis.library.invoices.ui.navigation.incoicelist.NextInvoiceDateDetails
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.composables.onscreestate.OnScreenState
import com.orange.omnis.ui.composables.theme.OrangeTheme
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.care.domain.CareService

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * When loggedUserPlan is null (the default), the load effect skips its whole body. No plan is
 * fetched and nothing is loaded, so the list stays on its empty defaults.
 */
class InvoiceDashboardFragment(
    private val loggedUserPlan: Plan? = null,
) : DashboardContentFragment(R.layout.fragment_invoice_dashboard) {
    /**
     * Binding over the fragment's layout view. It is only touched from onViewCreated onward, when
     * that view exists.
     */
    private val binding by FragmentViewBindingDelegate(FragmentInvoiceDashboardBinding::class.java)

    /**
     * No NestedScrollView is exposed to the base class. The Compose scaffold bridges nested
     * scrolling itself through rememberNestedScrollInteropConnection.
     */
    override val scrollView: NestedScrollView?
        get() = null

    /**
     * Resolved once when the fragment is constructed, using the most recently listed BaseActivity.
     * It is null if that list is empty.
     */
    override val universeTitle: String? =
        BaseActivity.activities.lastOrNull()?.getString(R.string.consumption_invoices_title)
    override val universeIcon: Int = R.drawable.ic_invoices

    /**
     * Kodein instance() delegates resolve these dependencies on first access, not at construction.
     */
    private val invoicesUiContract: InvoicesUiContract by instance()

    private val quantityFormatter: QuantityFormatter by instance()

    private val careService: CareService by instance()
    private val userService: UserService by instance()

    /**
     * Lazy, so the provider is built on first use, and the factory comes from DI. Passing `this`
     * scopes both view models to this fragment's ViewModelStore.
     */
    private val invoicesViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(InvoicesViewModel::class.java)
    }
    /**
     * Same fragment-scoped provider pattern as invoicesViewModel, for the next-invoice-date state.
     */
    private val nextInvoiceDateViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(NextInvoiceDateViewModel::class.java)
    }

    /**
     * Null when the invoices view model has no consumption plan. Otherwise it picks the invoices
     * settings from the care features configuration for that plan's type. Reading it forces
     * creation of invoicesViewModel.
     */
    private val invoicesConfiguration: InvoicesConfiguration? by instance<OmnisConfiguration>().map { configuration ->
        invoicesViewModel.getConsumptionPlan()?.let { configuration.careConfiguration.getFeaturesConfigurationNotNull(it.type).invoicesConfiguration }
    }

    /**
     * Returns an empty string whenever a value the chosen mode needs is null. In the true mode
     * both daysLeft and nextInvoiceDate are required; the false mode needs only the date and
     * ignores daysLeft. The date pattern comes from resources but is always formatted with
     * Locale.US, not the preferred locale.
     */
    fun getFormattedNextInvoiceDate(context: Context, displayDateAndDaysLeft: Boolean, daysLeft: Int?, nextInvoiceDate: Date?, resources: Resources): String {
        return when (displayDateAndDaysLeft) {
            true -> {
                daysLeft?.let { days ->
                    nextInvoiceDate?.let {
                        // days is passed twice: first as the quantity that picks the plural form,
                        // then as the first format argument. For example, with days = 3 the
                        // "other" form receives 3 and the formatted date.
                        resources.getQuantityString(R.plurals.consumption_invoices_next_invoice_date,
                            days, days, SimpleDateFormat(resources.getString(R.string.date_format), Locale.US).format((nextInvoiceDate)))
                    }
                } ?: ""
            }
            false -> {
                nextInvoiceDate?.let {
                    context.getString(
                        R.string.consumption_invoices_next_invoice_date_without_days,
                        SimpleDateFormat(
                            resources.getString(R.string.date_format), Locale.US
                        ).format(nextInvoiceDate)
                    )
                } ?: ""
            }
        }
    }

    /**
     * Falls back to the device default when the user service has no preferred language value.
     */
    private fun getPreferredLocale(): Locale {
        return userService.preferredLanguage.value ?: Locale.getDefault()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here and reused by every recomposition below, so later changes to the view
        // model's configuration do not reach hideStatus.
        val invoiceConfiguration = invoicesViewModel.invoicesConfiguration
        binding.apply {
            // Exposes the view model to the layout's data-binding expressions.
            viewModel = invoicesViewModel
            lErrorFullscreen.errorDescriptor = InvoicesErrorDescriptor()

            invoiceListComposeView.setContent {
                OrangeTheme {
                    Scaffold(
                        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    ) { paddingValues: PaddingValues ->
                        val context = LocalContext.current
                        // These are remembered so the derived values survive recomposition. The
                        // effects below write them, and the crossfade and list read them.
                        var bannerErrorIsVisible by remember { mutableStateOf(false) }
                        var nextInvoiceDateState by remember { mutableStateOf("") }
                        // True once loading has finished (or failed) without any invoice
                        var emptyErrorState by remember { mutableStateOf(false) }

                        // observeAsState yields null until each LiveData first emits, so the code
                        // below treats null as "not yet known".
                        val state by invoicesViewModel.state.observeAsState()
                        val invoices by invoicesViewModel.invoices.observeAsState()
                        val errorDisplayType by invoicesViewModel.errorDisplayType.observeAsState()
                        val displayType by nextInvoiceDateViewModel.displayType.observeAsState()

                        LaunchedEffect(state, invoices, errorDisplayType) {
                            // The empty state needs a finished request and a known, empty list.
                            // For example, state DONE with an empty list gives true, while FAILED
                            // with invoices still null gives false because null == true is false.
                            emptyErrorState = (state == RequestState.DONE || state == RequestState.FAILED) && invoices?.isEmpty() == true
                            // Pushes error state into the View-based fullscreen layout from
                            // Compose. The error is read as a current value, so only the three
                            // keys above trigger this update.
                            lErrorFullscreen.error = invoicesViewModel.error.value
                            lErrorFullscreen.isVisible = errorDisplayType == InvoicesViewModel.ErrorDisplayType.FULLSCREEN
                        }
                        LaunchedEffect(Unit) { // Unit key so it is only launched once during the first composition
                            loggedUserPlan?.let { plan ->
                                careService.getCachedConsumptionPlan(plan.id) {
                                    // A null cached plan ends here, with no loading started.
                                    it?.let {
                                        invoicesViewModel.init(it)
                                        // init(it) runs first so that loadInvoices works against
                                        // the plan just supplied.
                                        invoicesViewModel.loadInvoices()
                                        nextInvoiceDateViewModel.loadNextInvoiceDate(it.id)
                                    }
                                }
                            }
                        }
                        // Keyed on the observed error and display type, so this reruns whenever
                        // either changes. The banner shows only for a non-null error whose display
                        // type is BANNER.
                        LaunchedEffect(invoicesViewModel.error.observeAsState().value, errorDisplayType) {
                            bannerErrorIsVisible = (invoicesViewModel.error.value != null && invoicesViewModel.errorDisplayType.value == InvoicesViewModel.ErrorDisplayType.BANNER)
                        }
                        // Keyed only on displayType. daysLeft and the date are read as current
                        // values, so they are reformatted only when displayType changes.
                        LaunchedEffect(displayType) {
                            nextInvoiceDateState = getFormattedNextInvoiceDate(
                                context = context,
                                displayDateAndDaysLeft = invoicesViewModel.getDisplayNextInvoiceDateAndDaysLeft(),
                                daysLeft = nextInvoiceDateViewModel.getDaysLeftBeforeNextInvoice().value,
                                nextInvoiceDate = nextInvoiceDateViewModel.getNextInvoiceDate().value,
                                resources = context.resources
                            )
                        }
                        // Animates between the empty screen and the list whenever emptyErrorState
                        // flips.
                        Crossfade(
                            targetState = emptyErrorState,
                            modifier = Modifier.padding(paddingValues),
                        ) { showEmptyState ->
                            if (showEmptyState) {
                                OnScreenState(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(
                                            start = 24.dp,
                                            top = 64.dp,
                                            end = 24.dp,
                                        ),
                                    state = OnScreenState.Empty,
                                    overrideTitle = stringResource(id = R.string.consumption_invoices_empty),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                )
                            } else {
                                // Both lists default to empty until their LiveData emits, so
                                // InvoiceList never receives null.
                                val lastInvoices = invoicesViewModel.lastInvoices.observeAsState().value ?: emptyList()
                                val historyInvoices = invoicesViewModel.historyInvoices.observeAsState().value ?: emptyList()
                                InvoiceList(
                                    modifier = Modifier,
                                    lastInvoices = lastInvoices,
                                    historyInvoices = historyInvoices,
                                    error = InvoiceListError(invoicesViewModel.error.observeAsState().value, bannerErrorIsVisible),
                                    nextInvoiceDateDetails = NextInvoiceDateDetails(nextInvoiceDateState, invoicesViewModel.getDisplayNextBillingDate()),
                                    onClick = { invoice ->
                                        activity?.let {
                                            // Does nothing if the fragment is no longer attached,
                                            // because activity is then null.
                                            showInvoiceDetails(it, invoice)
                                        }
                                    },
                                    hideStatus = !(invoiceConfiguration?.displayStatus).orFalse(),
                                    formatter = quantityFormatter,
                                    preferredLocale = getPreferredLocale(),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a BaseActivity can open details. Any other activity, or null, makes the click a no-op.
     * The plan is read from the view model at click time.
     */
    private fun showInvoiceDetails(activity: Activity?, invoice: Invoice) {
        (activity as? BaseActivity)?.let { baseActivity ->
            invoicesUiContract.showInvoiceDetail(baseActivity, invoicesViewModel.getConsumptionPlan(), invoice, true)
        }
    }
}
