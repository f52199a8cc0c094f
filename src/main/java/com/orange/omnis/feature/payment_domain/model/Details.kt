/*
 * Groups monthly payment details with chart bars, plus an optional list of items from the billing
 * day.
 */
package com.orange.omnis.feature.payment_domain.model

data class Details(
    val details: List<MonthDetails>,
    val chartDataDetails: List<BarChartData>,
    val fromBillingDay: List<AExpandableItem>? = null
) {
    override fun toString(): String {
        return "Details(details=$details, chartDetails=$chartDataDetails, fromBillingDay=$fromBillingDay)"
    }
}
