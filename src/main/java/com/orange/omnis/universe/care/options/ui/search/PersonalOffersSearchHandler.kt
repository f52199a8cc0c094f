package com.orange.omnis.universe.care.options.ui.search

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.contract.PersonalOffersMenuItem
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

/**
 * This class is responsible for the search event on the Options universe (personal offers)
 */
class PersonalOffersSearchHandler(private val context: Context) : CareSearchHandler(
    context,
    R.string.search_personaloffers_keywords_list,
    R.string.search_personaloffers_keywords_description,
    "PERSONAL_OFFERS"
) {

    /**
     * Resolved lazily through Kodein on first access, so the DI container must hold an
     * OmnisConfiguration by the time handleSearch runs.
     */
    private val omnisConfiguration : OmnisConfiguration by instance()
    private val optionsUiContract: OptionsUiContract by instance()

    /**
     * We can handle the search only if the personal offers menu item is injected and visible
     */
    override fun handleSearch(): Boolean {
        // Returns false when the menu item is hidden or not injected for the current plan type; a
        // null plan is passed through as a null type rather than short-circuited here.
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, PersonalOffersMenuItem::class.java, plan?.type)
    }

    /**
     * Opens the options filtered on personal offers
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            // If the click context is not a BaseActivity, the safe cast yields null and the click
            // does nothing; fromDeeplink is false because this path starts from search.
            optionsUiContract.showOptionsByFilterType(it, consumptionPlan, OptionsFilter.PERSONAL_OFFERS, fromMenuItem = false, callback = activityResultLauncher)
        }
    }
}
