/*
 * Builds the option_deactivation_error event from an error code, the option name, the plan name
 * and the plan type's name, with no option type.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class OptionDeactivationError(
        errorCode: String,
        optionName: String,
        planName: String,
        planType: PlanType
) : AnalyticsTag("option_deactivation_error", mapOf(
        "error_code" to errorCode,
        "option_name" to optionName,
        "plan_name" to planName,
        "plan_type" to planType.name
))
