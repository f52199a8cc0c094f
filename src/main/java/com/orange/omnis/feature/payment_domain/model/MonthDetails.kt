/*
 * Summarises one month's payments as an expandable item whose open state can change.
 */
package com.orange.omnis.feature.payment_domain.model

import java.util.Date

class MonthDetails(
    val month: Date,
    val payments: List<AExpandableItem>,
    val totalAmount: Double,
    val currency: String,
    var isOpen :Boolean = false,
): AExpandableItem(month.time.toString()) {
    /**
     * Leaves out isOpen.
     */
    override fun toString(): String {
        return "MonthDetails(month=$month, payments=$payments, totalAmount=$totalAmount, currency='$currency')"
    }
}
