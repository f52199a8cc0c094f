/*
 * Analytics tag search_launch. The result flag becomes "true" or "false", and feature_name
 * defaults to an empty string but is always sent.
 */
package com.orange.omnis.library.analytics.search

import com.orange.omnis.library.analytics.AnalyticsTag

class SearchLaunch(keyword: String, result: Boolean, featureName: String = "") :
    AnalyticsTag(
        "search_launch",
        mapOf("keyword" to keyword, "result" to result.toString(), "feature_name" to featureName)
    )
