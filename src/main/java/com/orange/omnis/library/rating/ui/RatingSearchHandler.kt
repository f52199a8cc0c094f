/*
 * Exposes the rate-the-app feature to app search through keyword and description string resources.
 * The configuration and care service are resolved by Kodein. handleSearch decides whether the
 * entry is offered, and clicking a result starts the rating flow.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class RatingSearchHandler(val context: Context) : GenericSearchHandler(context,
    R.string.ratesearch_keywords_list,
    R.string.ratesearch_keywords_description,
    AnalyticsFeatureTag.RATE_THE_APP.name) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    /**
     * The first condition receives the first logged plan's type, or null when there are no plans,
     * and orFalse treats a missing rating configuration as false.
     */
    override fun handleSearch(): Boolean {
        // Searchable when the rating menu item is shown for the user's first plan, or rating is enabled in config
        val isPlanOkForMenuItem =
                omnisConfiguration.isMenuItemInjectedAndVisible(context, RatingMenuItem::class.java, careService.loggedUserPlans.value?.firstOrNull()?.type)
                        || omnisConfiguration.ratingConfiguration?.isRatingEnabled.orFalse()
        return isPlanOkForMenuItem
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // searchResult is ignored; the context passed to this method starts the rating flow rather
        // than the handler's own context.
        RatingMenuItem.launchRating(context)
    }
}
