/*
 * Analytics tag names used by the active options menu items.
 */
package com.orange.omnis.feature.active_options_ui

internal enum class AnalyticsTag {
    ACTIVE_OPTIONS
}
