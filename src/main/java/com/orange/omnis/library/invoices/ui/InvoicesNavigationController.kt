/*
 * Implements the invoices UI contract by building the next-invoice-date view and opening invoice
 * screens. Opening a detail logs an analytics event first. It then takes the journey type from the
 * plan's care features configuration, or from the default configuration when there is no plan. The
 * journey leads to the browser, an in-app web view, a native detail activity or nothing. The
 * invoice list is always opened through an activity intent, whatever the configuration says.
 */
package com.orange.omnis.library.invoices.ui

import android.content.Context
import com.orange.omnis.config.InvoiceDetailJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.invoices.InvoicesDetails
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.component.NextInvoiceDateLayout
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailActivity
import com.orange.omnis.library.invoices.ui.navigation.InvoicesActivity
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.contract.AlertView
import java.util.Locale

internal class InvoicesNavigationController(
    private val analyticsLogger: AnalyticsLogger?,
    private val navigationController: NavigationController,
    private val omnisConfiguration: OmnisConfiguration,
    private val userService: UserService
) : InvoicesUiContract {

    /**
     * Read on every access, so a change of preferred language applies to the next web view title.
     * With no value yet, the device default locale is used.
     */
    private val preferredLocale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    override fun getNextInvoiceDateView(
        context: Context,
        consumptionPlan: ConsumptionPlan?,
        consumptionPlanId: String?,
        shouldDisplayDaysLeft: Boolean,
        listener: AlertView.OnDisplayChangeListener?
    ): AlertView {
        // The three properties are set right after construction, so the caller receives the layout
        // already configured, typed as AlertView.
        return NextInvoiceDateLayout(context).apply {
            this.listener = listener
            this.consumptionPlanId = consumptionPlanId
            this.displayNextInvoiceDateAndDaysLeft = shouldDisplayDaysLeft
        }
    }

    override fun showInvoiceDetail(sourceActivity: BaseActivity, plan: ConsumptionPlan?, invoice: Invoice?, isNewOrDueInvoice: Boolean) {
        // The event is sent before the journey is chosen, so it is logged even when the journey is
        // NONE or the invoice has no detail URL.
        analyticsLogger?.logEvent(InvoicesDetails())

        // A null plan makes let return null, so the elvis falls back to defaultConfiguration.
        val featuresConfiguration = plan?.let { omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type) }
            ?: omnisConfiguration.careConfiguration.defaultConfiguration
        when (featuresConfiguration.invoicesConfiguration.invoiceDetailJourneyType) {
            InvoiceDetailJourneyType.BROWSER -> {
                // A null invoice or a null detail URL makes this branch do nothing.
                invoice?.invoiceDetailUrl?.let {
                    navigationController.launchUrl(sourceActivity, it)
                }
            }

            InvoiceDetailJourneyType.WEBVIEW -> {
                invoice?.invoiceDetailUrl?.let {
                    // invoice is known to be non-null inside this let, because the safe-call chain
                    // reached it. Its custom name in the preferred locale becomes the web view
                    // title.
                    navigationController.launchUrlInWebView(sourceActivity, it, invoice.getCustomName(preferredLocale), isNewOrDueInvoice)
                }
            }

            InvoiceDetailJourneyType.NATIVE -> {
                // Unlike the URL journeys, this one starts the activity even when invoice or plan
                // is null, and passes both to buildIntent as they are.
                val intent = InvoiceDetailActivity.buildIntent(sourceActivity, plan, invoice, isNewOrDueInvoice)
                sourceActivity.startActivity(intent)
            }

            // NONE opens nothing, so only the analytics event above is sent.
            InvoiceDetailJourneyType.NONE -> Unit
        }
    }

    /**
     * Unlike showInvoiceDetail, this logs no analytics event and does not read the journey
     * configuration.
     */
    override fun showInvoices(sourceActivity: BaseActivity, plan: ConsumptionPlan?, invoices: List<Invoice>?, isNewOrDueInvoice: Boolean) {
        sourceActivity.startActivity(
            InvoicesActivity.buildIntent(sourceActivity, plan, invoices, isNewOrDueInvoice)
        )
    }
}
