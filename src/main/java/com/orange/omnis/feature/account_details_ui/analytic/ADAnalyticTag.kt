package com.orange.omnis.feature.account_details_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Analytics event that carries only the lowercase action name under ACCOUNT_DETAILS.
 */
class ADAnalyticTag(actionName: ADActionName) : AnalyticsTag(
    eventName = AccountDetailsAnalyticsTag.ACCOUNT_DETAILS.name,
    eventAttributes = mapOf(
        ADActionKey.ACTION_NAME to actionName.name.lowercase()
    )
)
