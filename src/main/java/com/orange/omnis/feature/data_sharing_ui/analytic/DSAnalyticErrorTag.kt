/*
 * Builds a DATA_SHARING_FAMILY analytics tag whose details hold the lowercased action name and an
 * error message.
 */
package com.orange.omnis.feature.data_sharing_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

class DSAnalyticErrorTag(
    actionName: DSActionName,
    message: String? = ""
) : AnalyticsTag(
    name = DSAnalyticTags.DATA_SHARING_FAMILY.name,
    details = mapOf(
        DSAnalyticKey.ACTION_NAME to actionName.name.lowercase(),
        DSAnalyticKey.ERROR_MESSAGE to message
    )
)
