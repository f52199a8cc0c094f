/*
 * Tags a CSR category, passing its name as the only detail.
 */
package com.orange.omnis.library.analytics.telco.csr

import com.orange.omnis.library.analytics.AnalyticsTag

class CsrCategory(
    name: String
) : AnalyticsTag(
    name = "csr_category",
    details = mapOf(
        "csr_category_name" to name,
    )
)
