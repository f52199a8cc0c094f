package com.orange.omnis.universe.care.options.ui.search

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.contract.SpotlightMenuItem
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

/**
 * This class is responsible for the search event on the Options universe (spotlights)
 */
class SpotlightSearchHandler(private val context: Context) : CareSearchHandler(
    context,
    R.string.search_spotlight_keywords_list,
    R.string.search_spotlight_keywords_description,
    "SPOTLIGHT_OFFERS"
) {

    /**
     * Resolved lazily through Kodein on first access, so the DI container must provide
     * OmnisConfiguration before handleSearch is called.
     */
    private val omnisConfiguration : OmnisConfiguration by instance()
    private val optionsUiContract: OptionsUiContract by instance()

    /**
     * We can handle the search only if the spotlight menu item is injected and visible
     */
    override fun handleSearch(): Boolean {
        // Visibility follows the spotlight menu item for the current plan type; a null plan
        // reaches the configuration check as a null type.
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, SpotlightMenuItem::class.java, plan?.type)
    }

    /**
     * Opens the options filtered on spotlights
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            // Only a BaseActivity context can open the screen; any other context makes the click a
            // silent no-op. Search never counts as a deeplink.
            optionsUiContract.showOptionsByFilterType(it, consumptionPlan, OptionsFilter.SPOTLIGHT, fromMenuItem = false, callback = activityResultLauncher)
        }
    }
}
