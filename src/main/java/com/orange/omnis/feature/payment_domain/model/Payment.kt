/*
 * Records one payment with its amount, currency, date and method, usable as an expandable item.
 */
package com.orange.omnis.feature.payment_domain.model

import java.io.Serializable
import java.util.Date

data class Payment(
    override val id: String,
    val totalAmount: Double,
    val currency: String,
    val paymentDate: Date,
    val paymentMethod: PaymentMethod,
):AExpandableItem(id), Serializable
