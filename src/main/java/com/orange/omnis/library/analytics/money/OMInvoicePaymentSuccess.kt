/*
 * Builds om_invoices_payment_success. amount is a nullable Number turned into text with toString,
 * so 12.5 gives "12.5" and null gives the text "null".
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class OMInvoicePaymentSuccess(
    planName: String,
    planType: PlanType,
    amount: Number?
) : AnalyticsTag(
    name = "om_invoices_payment_success",
    details = mapOf(
        Pair(first = "planName", second = planName),
        Pair(first = "planType", second = planType.name),
        Pair(first = "amount", second = amount.toString())
    )
)
