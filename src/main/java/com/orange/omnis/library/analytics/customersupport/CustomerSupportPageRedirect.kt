/*
 * Builds a redirect tag whose single detail, redirect_type, holds the chosen enum entry's
 * lowercase string value.
 */
package com.orange.omnis.library.analytics.customersupport

import com.orange.omnis.library.analytics.AnalyticsTag

class CustomerSupportPageRedirect(redirectType: CustomerSupportRedirectType) : AnalyticsTag(
    name = "customer_support_page_redirect",
    details = mapOf("redirect_type" to redirectType.value)
)
