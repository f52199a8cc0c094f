package com.orange.omnis.library.analytics

/**
 * Base class for tags sent through [AnalyticsLogger]
 */
abstract class AnalyticsTag(
    val name: String,
    val details: Map<String, String?> = emptyMap(),
    val isEnabled: Boolean = true
)
