/*
 * Builds the renewal_success event, sending the amount string as given under early_renewal_amount,
 * together with the plan name.
 */
package com.orange.omnis.library.analytics.telco.renewal

import com.orange.omnis.library.analytics.AnalyticsTag

class RenewalOnDemandSuccess(
        amount: String,
        planName: String
) : AnalyticsTag("renewal_success", mapOf(
        "early_renewal_amount" to amount,
        "plan_name" to planName
))
