/*
 * Carries one invoice as mutable, parcelable properties, so a whole invoice, with its items, price
 * and links, can travel between screens inside a Bundle or Intent.
 */
package com.orange.omnis.library.invoices.domain

import android.os.Parcelable
import com.orange.omnis.domain.Quantity
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * An invoice of a consumption plan. Every property has a default so the mapper can fill it field by
 * field, and CareDataMerger treats a property still equal to its default as missing.
 */
@Parcelize
data class Invoice(
    var id: String = "",
    var number: String = "",
    var name: String = "",
    var startPeriod: Date? = null,
    var dueDate: Date? = null,
    var price: Quantity = Quantity(),
    var status: Status = Status.UNKNOWN,
    var items: List<InvoiceItem> = emptyList(),
    var invoiceUrl: Url? = null,
    var invoiceUrlTokensMap: Map<String, String> = emptyMap(),
    var paymentUrl: Url? = null,
    var invoiceDetailUrl: String? = null
) : Parcelable {

    /**
     * UNKNOWN is also the default status, so an invoice whose status was never set reads as
     * UNKNOWN.
     */
    enum class Status {
        PAID,
        UNPAID,
        PARTIALLY_PAID,
        UNKNOWN
    }
}
