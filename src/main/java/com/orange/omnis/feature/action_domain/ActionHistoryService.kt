/*
 * Caller-facing contract for action history. Unlike the repository, it takes no plan, so
 * implementations choose one themselves.
 */
package com.orange.omnis.feature.action_domain

import com.orange.omnis.feature.action_domain.model.ActionHistory
import java.util.Date

interface ActionHistoryService  {
    fun getActionHistory(
        acceptLanguage: String,
        dateTimeLte: Date,
        dateTimeGte: Date,
        onComplete: (Result<ActionHistory>) -> Unit
    )
}
