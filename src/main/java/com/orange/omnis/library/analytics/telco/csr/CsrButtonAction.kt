/*
 * Tags a CSR button press, and the constructor's key argument is stored under the csr_url detail.
 */
package com.orange.omnis.library.analytics.telco.csr

import com.orange.omnis.library.analytics.AnalyticsTag

class CsrButtonAction(
    name: String,
    key: String,
) : AnalyticsTag(
    name = "csr_button_action",
    details = mapOf(
        "csr_button_name" to name,
        "csr_url" to key
    )
)
