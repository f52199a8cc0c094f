package com.orange.omnis.library.invoices.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import kotlinx.parcelize.Parcelize

/**
 * One line of an invoice's detail.
 */
@Parcelize
data class InvoiceItem(
    var label: String = "",
    var price: Quantity = Quantity()
) : Parcelable
