/*
 * Builds an invoice's display name from the month and year of its start period, falling back to
 * its stored name.
 */
package com.orange.omnis.library.invoices.ui.utilities

import com.orange.omnis.domain.extension.capitalize
import com.orange.omnis.library.invoices.domain.Invoice

import java.text.SimpleDateFormat
import java.util.Locale

fun Invoice.getCustomName(preferredLocale: Locale): String {
    // LLLL is the stand-alone full month name and yyyy the year, both in preferredLocale.
    val simpleDateFormat = SimpleDateFormat("LLLL yyyy", preferredLocale)
    val date = startPeriod?.let {
        simpleDateFormat.format(it).capitalize(preferredLocale)
    }
    return date ?: this.name
}
