/*
 * Derives display attributes of an invoice from its status, period start and price. An invoice
 * from the current month gets a status icon, an older one that is unpaid or partially paid is
 * flagged as an alert and shown in red, and a negative amount is shown in green.
 */
package com.orange.omnis.library.invoices.ui.extension

import com.orange.omnis.domain.extension.isCurrentMonth
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R

/**
 * Example: a PAID invoice from an earlier month is neither current nor in alert, so it gets no
 * icon.
 */
fun Invoice.getStatusDrawableRes(): Int? {
    return when {
        isInCurrentMonth() -> when (status) {
            Invoice.Status.PAID -> R.drawable.ic_invoice_paid
            Invoice.Status.PARTIALLY_PAID -> R.drawable.ic_invoice_partial
            Invoice.Status.UNPAID -> R.drawable.ic_invoice_unpaid
            Invoice.Status.UNKNOWN -> null
        }
        isInAlert() -> R.drawable.ic_invoice_alert
        else -> null
    }
}

fun Invoice.isInAlert(): Boolean {
    return (!isInCurrentMonth() && (status == Invoice.Status.PARTIALLY_PAID || status == Invoice.Status.UNPAID))
}

fun Invoice.isInCurrentMonth(): Boolean {
    // A null startPeriod counts as not current, so such an invoice can still be in alert.
    return startPeriod?.isCurrentMonth() == true
}

fun Invoice.getInvoiceAmountColor(): Int {
    return when {
        isInAlert() -> R.color.functional_red
        // The alert colour wins over the negative-amount colour.
        price.value < 0 -> R.color.functional_green
        else -> R.color.text_default
    }
}

/**
 * A zero amount counts as positive.
 */
fun Invoice.isPositive(): Boolean = price.value >= 0
