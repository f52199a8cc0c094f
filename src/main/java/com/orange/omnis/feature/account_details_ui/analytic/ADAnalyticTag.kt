/*
 * Builds an analytics tag named ACCOUNT_DETAILS whose details hold only the lowercased action
 * name.
 */
package com.orange.omnis.feature.account_details_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

class ADAnalyticTag(actionName: ADActionName) : AnalyticsTag(
    name = AccountDetailsAnalyticsTag.ACCOUNT_DETAILS.name,
    details = mapOf(
        ADActionKey.ACTION_NAME to actionName.name.lowercase()
    )
)
