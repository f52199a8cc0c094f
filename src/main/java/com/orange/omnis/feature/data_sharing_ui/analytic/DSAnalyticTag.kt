/*
 * Builds the DATA_SHARING_FAMILY analytics tag for an action, with only its lowercased name as
 * detail.
 */
package com.orange.omnis.feature.data_sharing_ui.analytic

import com.orange.omnis.library.analytics.AnalyticsTag

class DSAnalyticTag(
    actionName: DSActionName
) : AnalyticsTag(
    name = DSAnalyticTags.DATA_SHARING_FAMILY.name,
    details = mapOf(
        DSAnalyticKey.ACTION_NAME to actionName.name.lowercase()
    )
)
