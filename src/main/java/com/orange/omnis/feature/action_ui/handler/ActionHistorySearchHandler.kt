/*
 * Offers the action history screen as a search result, but only when its menu item is injected and
 * visible for the plan type of the logged-in user's first plan. Tapping the result opens that
 * screen. Both the configuration and the care service are resolved lazily through dependency
 * injection on first use.
 */
package com.orange.omnis.feature.action_ui.handler

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.action_ui.ActionHistoryActivity
import com.orange.omnis.feature.action_ui.ActionHistoryMenuItem
import com.orange.omnis.feature.action_ui.R
import com.orange.omnis.feature.action_ui.analytic.AnalyticTag
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class ActionHistorySearchHandler(private val context: Context) : GenericSearchHandler(
    context,
    R.string.Actions_history_Keywords_List,
    R.string.Actions_history_Keywords_Description,
    AnalyticTag.ACTION_HISTORY.name
) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {

        // This is null when no plans are loaded or the list is empty, and then a null plan type is
        // passed on.
        val plan: Plan? = careService.loggedUserPlans.value?.firstOrNull()

        return omnisConfiguration.isMenuItemInjectedAndVisible(context, ActionHistoryMenuItem::class.java, plan?.type)
    }

    /**
     * Starts the activity from the context supplied with the click, not from the one held by the
     * handler.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(Intent(context, ActionHistoryActivity::class.java))
    }
}
