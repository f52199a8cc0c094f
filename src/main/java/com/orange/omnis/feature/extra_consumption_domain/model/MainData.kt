/*
 * Bundles the selected Line, per-line entries, optional balance items, totals, invoice and
 * consumption plan.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan

/**
 * Only invoice and invoiceError are var, so they can be filled in after construction.
 */
data class MainData(
    val selectedLine: Line,
    val lines: List<PerLine>,
    val balance: DataItem?=null,
    val balanceAt: DataItem?=null,
    val selectedLineExtraConsum: DataItem?=null,
    val totalItems: List<DataItem>,
    var invoice:Invoice?=null,
    var invoiceError:String?=null,
    val consumptionPlan: ConsumptionPlan,
    val customUserId: String,
    val ratingType: String
)
