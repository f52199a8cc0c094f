/*
 * Builds om_invoices_payment_error, using the camelCase keys planName and planType rather than
 * plan_name. errorDetail and errorCode default to empty strings, so a call without them still
 * sends both keys, each with an empty value.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class OMInvoicePaymentError(
    planName: String,
    planType: PlanType,
    errorDetail: String = "",
    errorCode: String = ""
) : AnalyticsTag(
    name = "om_invoices_payment_error",
    details = mapOf(
        Pair(first = "planName", second = planName),
        Pair(first = "planType", second = planType.name),
        Pair(first = "error_detail", second = errorDetail),
        Pair(first = "error_code", second = errorCode)
    )
)
