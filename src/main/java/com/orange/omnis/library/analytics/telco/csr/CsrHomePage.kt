/*
 * Tags the CSR home page, passing only a name and no details.
 */
package com.orange.omnis.library.analytics.telco.csr

import com.orange.omnis.library.analytics.AnalyticsTag

class CsrHomePage: AnalyticsTag(name = "csr_home page")
