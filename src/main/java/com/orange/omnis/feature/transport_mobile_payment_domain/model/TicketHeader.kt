/*
 * Group header over child entries, with an open flag that can change and a fixed validity flag.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

class TicketHeader(
    override val id: String,
    var isOpen: Boolean = false,
    val tickets: List<AExpandableItem>,
    val isValidTicket: Boolean
) : AExpandableItem(id)
