/*
 * Event tag recording which tutorial step's button was pressed and whether the user skipped or
 * continued.
 */
package com.orange.omnis.library.analytics

class TutorialButtonClick(
    step: AnalyticsTutorialStep,
    action: AnalyticsTutorialAction
) : AnalyticsTag(
    name = "tutorial_button",
    details = mapOf(
        "step" to step.name,
        "action" to action.name
    )
)
