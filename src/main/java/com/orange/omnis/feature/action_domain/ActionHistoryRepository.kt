/*
 * Contract for fetching the action history of one plan within a date range, with the outcome
 * reported through a Result callback.
 */
package com.orange.omnis.feature.action_domain

import com.orange.omnis.feature.action_domain.model.ActionHistory
import java.util.Date

interface ActionHistoryRepository {
    fun getActionHistory(
        acceptLanguage: String,
        plan: String,
        dateTimeLte: Date,
        dateTimeGte: Date,
        onComplete: (Result<ActionHistory>) -> Unit
    )
}
