/*
 * Builds the INSURANCE_INSTALLMENT_INFO analytics payload from the lowercased action name, plus
 * error_message when a message is given.
 */
package com.orange.omnis.feature.installment_info_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Installment and insurance analytics event; the error message is added only by the error tag.
 */
open class IIAnalyticTag(actionName: IIActionName, message: String? = null) : AnalyticsTag(
    "INSURANCE_INSTALLMENT_INFO",
    listOfNotNull("action_name" to actionName.name.lowercase(), message?.let { "error_message" to it }).toMap()
)

/**
 * Null becomes an empty string, so the error event always carries error_message.
 */
class IIAnalyticErrorTag(actionName: IIActionName, message: String?) : IIAnalyticTag(actionName, message ?: "")
