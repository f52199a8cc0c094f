/*
 * Adds antispam to the app search. The keyword and description string resources let the search
 * match this entry, handleSearch decides whether it is offered at all, and a click opens the
 * antispam screen.
 */
package com.orange.omnis.library.antispam.ui.entrypoint.searchbar

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

/**
 * Search entry for antispam, offered when the country configures the antispam server.
 */
class AntispamSearchHandler(context: Context) : GenericSearchHandler(
    context,
    R.string.antispam_search_keywords_list,
    R.string.antispam_search_keywords_description,
    AnalyticsFeatureTag.ANTISPAM.name,
) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val antispamUiContract: AntispamUiContract by instance()

    /**
     * The entry is offered only when the configuration holds antispam settings.
     */
    override fun handleSearch(): Boolean = omnisConfiguration.antispamConfiguration != null

    override fun onUserClick(context: Context, result: SearchResult) {
        // Opening needs a BaseActivity; with any other context the click does nothing.
        if (context is BaseActivity) antispamUiContract.showAntispam(context, false)
    }
}
