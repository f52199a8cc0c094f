/*
 * Defines the parameterless analytics tag ace_test, carrying no event details.
 */
package com.orange.omnis.library.analytics.ace

import com.orange.omnis.library.analytics.AnalyticsTag

class AceTest : AnalyticsTag (
    name = "ace_test"
)
