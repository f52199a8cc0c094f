/*
 * Builds the option_activation_success event with an amount where the error event has an error
 * code.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.OptionType
import com.orange.omnis.library.analytics.telco.PlanType

/**
 * The amount becomes text through string interpolation, so an Int 5 gives "5" while a Double 5.0
 * gives "5.0".
 */
class OptionActivationSuccess(
        optionName: String,
        amount: Number,
        optionType: OptionType,
        planName: String,
        planType: PlanType
) : AnalyticsTag("option_activation_success", mapOf(
        "option_name" to optionName,
        "amount" to "$amount",
        "option_type" to optionType.name,
        "plan_name" to planName,
        "plan_type" to planType.name
))
