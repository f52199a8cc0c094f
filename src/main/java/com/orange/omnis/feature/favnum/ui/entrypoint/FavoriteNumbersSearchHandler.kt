/*
 * Returns favorite-numbers search results only when the configuration shows the matching menu item
 * for the given plan's type. A later click opens the screen with the plan kept from the most
 * recent onSearch, so a search must come before a click.
 */
package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersMainActivity
import com.orange.omnis.feature.favnum.ui.R
import com.orange.omnis.feature.search.api.GenericSearchHandler
import com.orange.omnis.feature.search.api.SearchResult
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

class FavoriteNumbersSearchHandler(val context: Context): GenericSearchHandler(context, R.string.favnumsearch_keywords_list, R.string.favnumsearch_keywords_description, "FAVORITE_NUMBERS") {
    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Overwritten on every search, null included; onUserClick passes this value to the screen.
     */
    private var consumptionPlan: ConsumptionPlan? = null

    override fun onSearch(keyword: String, currentConsumptionPlan: ConsumptionPlan?): List<SearchResult> {
        consumptionPlan = currentConsumptionPlan

        // Null when no plan is given, and the check below treats null like false, so an empty list
        // is returned.
        val isMenuItemInjectedAndVisible = currentConsumptionPlan?.let { consumptionPlan: ConsumptionPlan ->
            omnisConfiguration.isMenuItemInjectedAndVisible(context, FavoriteNumbersMenuItem::class.java, consumptionPlan.type)
        }

        return if (isMenuItemInjectedAndVisible == true){
            super.onSearch(keyword, consumptionPlan)
        }else{
            listOf()
        }
    }

    override fun onUserClick(context: Context) {
        val intent = FavoriteNumbersMainActivity.buildIntent(context, consumptionPlan)

        launchFeature(context, intent)
    }
}
