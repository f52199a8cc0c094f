/*
 * Decides whether the change-plan search result applies and, on tap, opens the plans screen with
 * the care handler's consumption plan; nothing launches while that plan is null.
 */
package com.orange.omnis.library.changemyplan.ui

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

/**
 * Handle Search Item Results for this feature.
 */
class ChangeMyPlanSearchHandler(val context: Context) : CareSearchHandler(context, R.string.changemyplansearch_keywords_list, R.string.changemyplansearch_keywords_description, "CHANGE_MY_PLAN") {
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * Returns false when the plans are not loaded or the list is empty; only the first plan's type
     * is checked.
     */
    override fun handleSearch(): Boolean = careService.loggedUserPlans.value?.firstOrNull()?.let {
        // The search matches if the changePlanEnabled flag is set or an injected
        // ChangeMyPlanMenuItem is visible for that plan type.
        omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).myPlanConfiguration.changePlanEnabled ||
                omnisConfiguration.isMenuItemInjectedAndVisible(context, ChangeMyPlanMenuItem::class.java, it.type)
    } ?: false

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        consumptionPlan?.let {
            launchFeature(context, ChangeMyPlanPlansActivity.buildIntent(context, it, false))
        }
    }
}
