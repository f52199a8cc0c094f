/*
 * Gives the single tag name used by both wheel of fortune tags.
 */
package com.orange.omnis.feature.universe_gamification_ui.analytic

enum class WFAnalyticsTag {
    WHEEL_OF_FORTUNE
}
