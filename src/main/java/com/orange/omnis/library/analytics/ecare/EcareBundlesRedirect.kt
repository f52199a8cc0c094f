/*
 * Declares a name-only tag whose name, vas_bundles_ecare_redirect, differs from the class name.
 */
package com.orange.omnis.library.analytics.ecare

import com.orange.omnis.library.analytics.AnalyticsTag

class EcareBundlesRedirect : AnalyticsTag("vas_bundles_ecare_redirect")
