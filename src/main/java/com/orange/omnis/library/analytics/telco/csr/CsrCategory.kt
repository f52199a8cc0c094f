package com.orange.omnis.library.analytics.telco.csr

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Event for a chosen support category, sending its name as the only parameter.
 */
class CsrCategory(
    name: String
) : AnalyticsTag(
    key = "csr_category",
    params = mapOf(
        "csr_category_name" to name,
    )
)
