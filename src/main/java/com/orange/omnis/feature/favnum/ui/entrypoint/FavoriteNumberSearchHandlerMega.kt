package com.orange.omnis.feature.favnum.ui.entrypoint

import android.content.Context
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersMainActivity
import com.orange.omnis.feature.favnum.ui.R
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

/**
 * This search handler allows the user to access the favorite numbers menu from the
 * search engine.
 */
class FavoriteNumberSearchHandlerMega(context: Context)
    : MenuItemSearchHandler(
            context,
            FavoriteNumbersMenuItem::class.java,
            R.string.favnumsearch_keywords_list,
            R.string.favnumsearch_keywords_description,
            "FAVORITE_NUMBERS"){

    /**
     * Global careService instance
     */
    private val careService: CareService by instance()

    /**
     * Requests an immediate consumption plan, asking first for the cache and finally retrieving the
     * latest info available.
     * @param [onCache] function to receive the cached info. This function will be executed asynchronously
     * @param [onComplete] function to receive the latest info. This function will be executed asynchronously
     */
    private fun getUserConsumptionPlan(onCache: (ConsumptionPlan) -> Unit, onComplete: (Result<ConsumptionPlan>) -> Unit) {
        // Only the first plan of the logged user is used; with no logged plans nothing is
        // requested and no callback ever runs.
        careService.loggedUserPlans.value?.firstOrNull()?.let {
            careService.getConsumptionPlan(it.id, { plan -> plan?.let(onCache) }, onComplete)
        }
    }

    /**
     * Overrides [MenuItemSearchHandler]
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // Cached data is ignored so the screen opens only with the latest plan; a failed request
        // or a context that is not a BaseActivity leaves the click without effect.
        getUserConsumptionPlan({ },{
            it.onSuccess {
                ((context) as? BaseActivity)?.run {
                    startActivity(FavoriteNumbersMainActivity.buildIntent(this, it))
                }
            }
        })
    }
}
