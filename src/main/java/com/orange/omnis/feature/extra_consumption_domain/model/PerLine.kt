/*
 * Pairs a Line and parent msisdn with mutable per-line fields for item, icon, plan, invoice,
 * errors and expansion.
 */
package com.orange.omnis.feature.extra_consumption_domain.model

import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan

/**
 * Except isExpend (false) and the two error strings, every var field starts null.
 */
data class PerLine(
    val line: Line,
    var item: DataItem?=null,
    val parentMsisdn: String,
    var parentCustomUserId: String?=null,
    var icon: Int?=null,
    var consumptionPlan: ConsumptionPlan?=null,
    var consumptionError: String="",
    var invoice:Invoice?=null,
    var invoiceError:String="",
    var isExpend: Boolean = false,
    var customUserId: String?=null,
    var ratingType: String?=null
)
