/*
 * Search handler for the good-deals category. It takes part in search only when the
 * GoodDealsMenuItem is injected and visible for the current plan's type. A click opens the options
 * screen filtered to good deals, not entered from a menu item.
 */
package com.orange.omnis.universe.care.options.ui.search

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.GoodDealsMenuItem
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

internal class GoodDealsSearchHandler(private val context: Context) : CareSearchHandler(
    context = context,
    keywords = R.string.search_gooddeals_keywords_list,
    contentDescription = R.string.search_gooddeals_keywords_description,
    categoryName = "GOOD_DEALS"
) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val optionsUiContract: OptionsUiContract by instance()

    /**
     * plan?.type is passed as is, so a missing plan still reaches the visibility check, with a
     * null type.
     */
    override fun handleSearch() = omnisConfiguration.isMenuItemInjectedAndVisible(
        context,
        GoodDealsMenuItem::class.java,
        plan?.type
    )

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // Clicks from a context that is not a BaseActivity are silently ignored. Otherwise the
        // screen's result comes back through activityResultLauncher.
        val baseActivity = context as? BaseActivity ?: return
        optionsUiContract.showOptionsByFilterType(
            baseActivity,
            consumptionPlan,
            OptionsFilter.GOOD_DEALS,
            fromMenuItem = false,
            callback = activityResultLauncher
        )
    }
}
