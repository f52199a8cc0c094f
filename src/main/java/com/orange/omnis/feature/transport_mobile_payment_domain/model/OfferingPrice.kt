/*
 * Immutable price record holding an id, a numeric amount, and unit and price-type strings.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

data class OfferingPrice(val id: String, val amount: Double, val unit: String, val priceType: String)
