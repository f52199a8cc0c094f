/*
 * Builds an analytics tag named ACCOUNT_DETAILS whose details hold the lowercased action name and
 * the error message, which may be null.
 */
package com.orange.omnis.feature.account_details_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

class ADAnalyticErrorTag(actionName: ADActionName, message: String?) : AnalyticsTag(
    name = AccountDetailsAnalyticsTag.ACCOUNT_DETAILS.name,
    details = mapOf(
        ADActionKey.ACTION_NAME to actionName.name.lowercase(),
        ADActionKey.ERROR_MESSAGE to message
    )
)
