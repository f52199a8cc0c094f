/*
 * Names the wheel of fortune events that the analytics tags report.
 */
package com.orange.omnis.feature.universe_gamification_ui.analytic

enum class WFActionName {
    WHEEL_OF_FORTUNE_START,
    WHEEL_OF_FORTUNE_QUALIFIED,
    WHEEL_OF_FORTUNE_DATA_SUCCESS,
    WHEEL_OF_FORTUNE_ERROR,
    WHEEL_OF_FORTUNE_BET_ERROR,
    WHEEL_OF_FORTUNE_WIN
}
