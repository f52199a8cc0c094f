/*
 * Tags a CSR section, passing the section name as its single detail.
 */
package com.orange.omnis.library.analytics.telco.csr

import com.orange.omnis.library.analytics.AnalyticsTag

class CsrSection(
    name: String,
) : AnalyticsTag(
    name = "csr_section",
    details = mapOf(
        "csr_section_name" to name,
    )
)
