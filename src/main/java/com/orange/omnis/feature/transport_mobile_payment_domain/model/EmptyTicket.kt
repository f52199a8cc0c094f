/*
 * List entry with no ticket data, holding only its id and a validity flag.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

class EmptyTicket(id: String, val isValid: Boolean) : AExpandableItem(id)
