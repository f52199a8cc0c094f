/*
 * Lists the tutorial steps that TutorialButtonClick reports under its "step" detail.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsTutorialStep {
    CARD_SWIPE,
    OPEN_SIDE_MENU,
    CARD_TAP,
    SMALL_LOGO_TAP_TO_FIRST_SHEET,
    SMALL_LOGO_TAP_TO_SIDE_MENU
}
