/*
 * Makes the temporary suspension feature findable by keywords: a search shows it only when the
 * configuration reports its menu item injected and visible for the first logged-in plan's type,
 * and clicking the result opens the activity.
 */
package com.orange.omnis.feature.temporary_suspension_ui

import android.content.Context
import android.content.Intent

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.generic.instance

class TemporarySuspensionSearchHandler(private val context: Context) : GenericSearchHandler(
    context = context,
    keywordsResId = R.string.Temporary_Suspension_Search_List,
    featureNameResId = R.string.Temporary_Suspension_Search_Description,
    featureTag = "TEMPORARY_SUSPENSION_SEARCH"
) {

    /**
     * Both fields are resolved from the Kodein container through instance(), so the bindings must
     * exist before handleSearch reads them.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()

    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {
        // An empty plan list or a null LiveData value yields a null plan, and a null type is then
        // passed to the visibility check.
        val activePlan: Plan? = careService.loggedUserPlans.value?.firstOrNull()
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, TemporarySuspensionMenuItem::class.java, activePlan?.type)
    }

    /**
     * Uses the context passed in rather than the stored one, and does not read the search result.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        context.startActivity(Intent(context, TemporarySuspensionActivity::class.java))
    }
}
