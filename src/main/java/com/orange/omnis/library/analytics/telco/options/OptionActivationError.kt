/*
 * Builds the option_activation_error event from an error code, the option and plan names, and the
 * option and plan types.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.OptionType
import com.orange.omnis.library.analytics.telco.PlanType

/**
 * Both types are sent as their name strings rather than as objects, so every value in the map is a
 * String.
 */
class OptionActivationError(
        errorCode: String,
        optionName: String,
        optionType: OptionType,
        planName: String,
        planType: PlanType
) : AnalyticsTag("option_activation_error", mapOf(
        "error_code" to errorCode,
        "option_name" to optionName,
        "option_type" to optionType.name,
        "plan_name" to planName,
        "plan_type" to planType.name
))
