/*
 * Expandable-list entry for one ticket, with its dates, number, amount and unit; its validity flag
 * can change and starts false.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

import java.util.Date

class Ticket(
    override val id: String,
    val ticketDate: Date,
    val number: String,
    val bordId: String,
    val startDate: Date,
    val endDate: Date,
    val unit: String,
    val amount: Double,
) : AExpandableItem(id) {
    var isValid: Boolean = false
}
