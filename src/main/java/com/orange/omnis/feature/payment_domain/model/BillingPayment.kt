/*
 * Records one billing payment as an expandable item with its amount, currency, date and method.
 */
package com.orange.omnis.feature.payment_domain.model

import java.io.Serializable
import java.util.Date

data class BillingPayment(
    override val id: String,
    val totalAmount: Double,
    val currency: String,
    val paymentDate: Date,
    val paymentMethod: PaymentMethod,
): AExpandableItem(id), Serializable
