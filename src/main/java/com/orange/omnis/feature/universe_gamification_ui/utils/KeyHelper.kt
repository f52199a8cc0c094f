/*
 * Holds fixed string constants so callers share one spelling: eleven lowercase camelCase values,
 * then two snake_case key names.
 */
package com.orange.omnis.feature.universe_gamification_ui.utils

object KeyHelper {

    const val ACKNOWLEDGED = "acknowledged"
    const val NEW = "new"
    const val TERMINATED_WITH_ERROR = "terminatedWithError"
    const val DONE = "done"
    const val IN_PROGRESS = "inProgress"
    const val WON = "won"
    const val LOSE = "lose"
    const val MISSING = "missing"
    const val PARTICIPATED = "participated"
    const val QUALIFIED = "qualified"
    const val UNQUALIFIED = "unqualified"

    const val GAME_CHARACTERISTICS_TYPE = "game_characteristics_type"
    const val SPECIFICATION_ID = "specification_id"
}
