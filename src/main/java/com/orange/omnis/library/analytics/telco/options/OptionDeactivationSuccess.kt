/*
 * Builds the option_deactivation_success event from the option name, the plan name and the plan
 * type's name, with no error code.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class OptionDeactivationSuccess(
        optionName: String,
        planName: String,
        planType: PlanType
) : AnalyticsTag("option_deactivation_success", mapOf(
        "option_name" to optionName,
        "plan_name" to planName,
        "plan_type" to planType.name
))
