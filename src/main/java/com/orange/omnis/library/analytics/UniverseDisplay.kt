/*
 * Reports that a universe was shown; a missing additionalInfo is sent as an empty string rather
 * than left out.
 */
package com.orange.omnis.library.analytics

class UniverseDisplay(
    universe: AnalyticsUniverse,
    additionalInfo: String? = null
) : AnalyticsTag(
    name = "universe_display",
    details = mapOf(
        "universe" to universe.name,
        "additional_info" to (additionalInfo ?: "")
    )
)
