/*
 * Search handler for the options category as a whole. It is searchable when the plan's options
 * configuration makes options reachable from the dashboard or from the detail screen. A click
 * opens the full options list. Unlike the per-option handler, it uses fixed keyword resources and
 * does not check the journey type.
 */
package com.orange.omnis.universe.care.options.ui.search

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

internal class OptionsSearchHandler(context: Context) : CareSearchHandler(
    context = context,
    keywords = R.string.search_option_keywords_list,
    contentDescription = R.string.search_option_keywords_description,
    categoryName = "OPTIONS"
) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val optionsUiContract: OptionsUiContract by instance()

    /**
     * A missing plan makes the handler report false, so no search entry is offered.
     */
    override fun handleSearch(): Boolean = plan?.let {
        val optionsConfiguration = omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration
        optionsConfiguration.areOptionsAccessibleFromDashboard || optionsConfiguration.areOptionsAccessibleFromDetail
    }.orFalse()

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            optionsUiContract.showOptions(
                it,
                consumptionPlan,
                fromMenuItem = false,
                callback = activityResultLauncher
            )
        }
    }
}
