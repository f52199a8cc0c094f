/*
 * Search handler that offers each individual option of the consumption plan as a search result.
 * Results are served from a cached option list. While that list is empty, a fetch is delayed by
 * 200 ms on the main looper, keeps only options that can be shown in detail or unsubscribed, and
 * then passes their names back. A click looks the option up by name in that cache and opens its
 * unsubscription screen, or else its detail.
 */
package com.orange.omnis.universe.care.options.ui.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.canShowDetail
import com.orange.omnis.universe.care.options.ui.contract.canShowUnsubscription
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

internal class OptionSearchHandler(context: Context) : CareSearchHandler(
    context = context,
    keywords = R.string.empty,
    contentDescription = R.string.empty,
    categoryName = "OPTIONS"
) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val optionsUiContract: OptionsUiContract by instance()
    private val optionsService: OptionsService by instance()
    /**
     * Cache filled by the first successful fetch. Once non-empty it is reused for every later
     * keyword and is never cleared here.
     */
    private var options: List<Option> = listOf()

    private var onSearchHandler = Handler(Looper.getMainLooper())
    /**
     * Pending fetch, kept so that a newer keyword can cancel it before it runs.
     */
    private var onSearchRunnable: Runnable? = null

    override fun enrichSearchResults(
        keyword: String,
        onComplete: (Map<String, String>) -> Unit
    ) {
        if (options.isNotEmpty()) {
            // Keys and values are both the option name, so options sharing a name collapse into
            // one entry.
            val searchResults = options.associate { it.name to it.name }
            onComplete(searchResults)
        } else {
            // Cancels the earlier pending fetch, so keywords arriving less than 200 ms apart
            // trigger only one request.
            onSearchRunnable?.let { onSearchHandler.removeCallbacks(it) }
            onSearchRunnable = Runnable {
                // Without a consumption plan nothing is fetched and the callback receives an empty
                // map.
                consumptionPlan?.let {
                    optionsService.getConsumptionPlanOptions(it.id, null) { response ->
                        response
                            .onSuccess { eligibleOptionsResponse ->
                                // Only keep the options that can be shown in detail or unsubscribed
                                options = eligibleOptionsResponse.filter { it.canShowDetail() || it.canShowUnsubscription() }
                            }
                        // Also runs on failure. The cache then stays as it was, so the callback
                        // gets the earlier, possibly empty, names.
                        val searchResults = options.associate { it.name to it.name }
                        onComplete(searchResults)
                    }
                } ?: onComplete(emptyMap())
            }
            onSearchHandler.postDelayed(onSearchRunnable!!, 200)
        }
    }

    override fun handleSearch(): Boolean =
        plan?.let {
            // Searchable only when options are reachable from the dashboard or the detail screen
            // and use the native journey type. A missing plan gives false.
            val optionsConfiguration = omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).optionsConfiguration
            (optionsConfiguration.areOptionsAccessibleFromDashboard || optionsConfiguration.areOptionsAccessibleFromDetail) && optionsConfiguration.type == NativeJourneyType()
    }.orFalse()

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // Results whose name matches no cached option do nothing. When both screens are allowed,
        // unsubscription takes precedence over detail.
        options.firstOrNull { it.name == searchResult.name }?.let { option ->
            when {
                option.canShowUnsubscription() -> optionsUiContract.showOptionUnsubscription(context as BaseActivity, consumptionPlan, option, false, activityResultLauncher)
                option.canShowDetail() -> optionsUiContract.showOptionDetail(context as BaseActivity, consumptionPlan, option, null, false, activityResultLauncher)
            }
        }
    }
}
