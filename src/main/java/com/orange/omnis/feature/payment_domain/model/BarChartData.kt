/*
 * Holds one bar of a chart: an amount and the date it belongs to.
 */
package com.orange.omnis.feature.payment_domain.model

import java.util.Date

data class BarChartData (
    val amount: Amount,
    val data: Date,
) {
    override fun toString(): String {
        // The text is labelled "PaymentChart" and shows the date under "data".
        return "PaymentChart(amount=$amount, data=$data)"
    }
}
