/*
 * Data binding adapters that turn an invoice's status, price and date into view state: amount
 * colour, status icons, accessibility descriptions, status labels and chip styles. The private
 * helpers map each status to a resource and return null for UNKNOWN. Each public adapter treats
 * that null as "show nothing" rather than failing.
 */
package com.orange.omnis.library.invoices.ui.binding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.imageview.ShapeableImageView
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.component.InvoicesChart
import com.orange.omnis.library.invoices.ui.extension.isInAlert
import com.orange.omnis.library.invoices.ui.extension.isInCurrentMonth

object InvoiceBindingAdapter {

    /**
     * Gives the chip style for each status; the null for UNKNOWN makes setInvoiceStatusText hide
     * the chip.
     */
    private fun getInvoiceChipStatusStyle(status: Invoice.Status) = when (status) {
        Invoice.Status.UNPAID -> R.style.OmnisMaterialChip_Small_Negative
        Invoice.Status.PARTIALLY_PAID -> R.style.OmnisMaterialChip_Small_Warning
        Invoice.Status.PAID -> R.style.OmnisMaterialChip_Small_Positive
        Invoice.Status.UNKNOWN -> null
    }

    /**
     * Resolves the description string used both as visible status text and as the icon's content
     * description; UNKNOWN yields null.
     */
    private fun getInvoiceStatusDescription(context: Context, status: Invoice.Status) = when (status) {
        Invoice.Status.UNPAID -> R.string.consumption_invoice_status_unpaid
        Invoice.Status.PARTIALLY_PAID -> R.string.consumption_invoice_status_partially_paid
        Invoice.Status.PAID -> R.string.consumption_invoice_status_paid
        Invoice.Status.UNKNOWN -> null
    }?.let { drawable ->
        context.getString(drawable)
    }

    private fun getInvoiceStatusDrawableRes(status: Invoice.Status) = when (status) {
        Invoice.Status.UNPAID -> R.drawable.ic_invoice_unpaid
        Invoice.Status.PARTIALLY_PAID -> R.drawable.ic_invoice_partial
        Invoice.Status.PAID -> R.drawable.ic_invoice_paid
        Invoice.Status.UNKNOWN -> null
    }

    /**
     * Uses the graph legend strings, which differ from the description strings above, so chips
     * show the legend wording.
     */
    private fun getInvoiceStatusTextRes(context: Context, status: Invoice.Status) = when (status) {
        Invoice.Status.UNPAID -> R.string.consumption_invoice_graph_legend_status_unpaid
        Invoice.Status.PARTIALLY_PAID -> R.string.consumption_invoice_graph_legend_status_partially_paid
        Invoice.Status.PAID -> R.string.consumption_invoice_graph_legend_status_paid
        Invoice.Status.UNKNOWN -> null
    }?.let { drawable ->
        context.getString(drawable)
    }

    @BindingAdapter("invoiceAmountColor")
    @JvmStatic
    fun TextView.setInvoiceAmountColor(invoice: Invoice) {
        // Order matters: an invoice in alert is red even when its amount is negative. Otherwise a
        // negative amount such as -5.0 is green, and zero or a positive amount uses the default
        // colour.
        setTextColor(ContextCompat.getColor(context, (when {
            invoice.isInAlert() -> R.color.functional_red
            invoice.price.value < 0.0 -> R.color.functional_green
            else -> R.color.text_default
        })))
    }

    @BindingAdapter("invoiceListStatus", "showStatus", requireAll = false)
    @JvmStatic
    fun ImageView.setInvoiceListStatus(invoice: Invoice, showStatus: Boolean? = null) {
        // Only an explicit false hides the icon. When the attribute is omitted (allowed because
        // requireAll is false), null keeps the icon visible.
        visibility = if (showStatus == false) View.GONE else View.VISIBLE
        // Current-month invoices show their status icon. Older invoices show the alert icon only
        // when in alert; otherwise the image is cleared.
        val drawableRes = if (invoice.isInCurrentMonth()) {
            getInvoiceStatusDrawableRes(invoice.status)
        } else if (invoice.isInAlert()) {
            R.drawable.ic_invoice_alert
        } else {
            null
        }
        setImageDrawable(drawableRes?.let { ContextCompat.getDrawable(context, it) })

        // The description always follows the status, even when the alert icon or no icon is shown.
        contentDescription = getInvoiceStatusDescription(context, invoice.status)
    }

    @BindingAdapter("invoiceStatus")
    @JvmStatic
    fun TextView.setInvoiceStatus(invoice: Invoice?) {
        // A null invoice leaves the view untouched, so it keeps its previous drawable and text.
        invoice?.let {
            val drawableRes = getInvoiceStatusDrawableRes(invoice.status)

            // The drawable goes in the start slot, so it moves to the right in right-to-left
            // layouts; a null resource clears it.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes?.let { ContextCompat.getDrawable(context, it) }, null, null, null)
            // A negative price replaces the status text with the overpaid label. For example, a
            // PAID invoice at -3.0 reads as overpaid but keeps the paid icon.
            text = if (invoice.price.value < 0.0) {
                context.getString(R.string.consumption_invoice_overpaid_amount)
            } else {
                getInvoiceStatusDescription(context, invoice.status)
            }
        }
    }

    @BindingAdapter("invoiceStatusIcon")
    @JvmStatic
    fun ShapeableImageView.setInvoiceStatusDrawable(invoice: Invoice) {
        val drawableRes = getInvoiceStatusDrawableRes(invoice.status)
        setImageDrawable(drawableRes?.let { ContextCompat.getDrawable(context, it) })
    }

    @BindingAdapter("invoiceSetStatusText", "showStatus", requireAll = false)
    @JvmStatic
    fun Chip.setInvoiceStatusText(invoice: Invoice, showStatus: Boolean?) {
        val statusText = getInvoiceStatusTextRes(context, invoice.status)
        val statusStyle = getInvoiceChipStatusStyle(invoice.status)

        // The chip is hidden when status display is turned off, or when the status has no legend
        // text or style. Among the statuses mapped above, only UNKNOWN lacks both, but a blank
        // resolved string also hides the chip.
        if (showStatus == false || statusText.isNullOrBlank() || statusStyle == null) {
            visibility = View.GONE
        } else {
            text = statusText
            // The style is passed as the default style resource of a new ChipDrawable, which
            // replaces the chip's previous drawable.
            val chipDrawable = ChipDrawable.createFromAttributes(context, null, 0, statusStyle)
            setChipDrawable(chipDrawable)
            visibility = View.VISIBLE
        }
    }

    @BindingAdapter("app:showStatus")
    @JvmStatic
    fun setShowStatus(view: InvoicesChart, shouldShow: Boolean?) {
        // Calling toString on a nullable Boolean yields "null" for null, so the chart receives
        // "true", "false" or "null".
        view.setShowStatus(shouldShow.toString())
    }

}
