/*
 * Makes history findable in app search. Matching uses the history keyword resources, and the
 * result is offered only when the history menu item is injected and visible. Picking a result
 * opens HistoryActivity.
 */
package com.orange.omnis.feature.history_feature.history_ui

import android.content.Context
import android.content.Intent
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class HistorySearchHandler(private val context: Context) :
    GenericSearchHandler(
        context = context,
        keywordsResId = R.string.History_Keywords_List,
        featureNameResId = R.string.History_Keywords_Description,
        featureTag = HistoryAnalyticTag.HISTORY_TAG
    ) {

    private val omnisConfiguration : OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {
        // Only the logged user's first plan is considered; with no plans or no value, the plan
        // type passed on is null.
        val plan: Plan? = careService.loggedUserPlans.value?.firstOrNull()
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context,
            HistoryMenuItem::class.java,
            plan?.type
        )
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // No page extra is added, so the screen opens on its default payment tab.
        context.startActivity(Intent(context, HistoryActivity::class.java))
    }

}
