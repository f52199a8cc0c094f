/*
 * Base for features that appear in in-app search: a subclass supplies string resources for its
 * name and keywords, plus a click action. onSearch reads both strings in the user's preferred
 * language. It returns one result when the keyword occurs in either string, ignoring case, and an
 * empty list otherwise. Each result's click calls back into onUserClick.
 */
package com.orange.omnis.feature.search.api

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StringRes
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.Locale
import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.KodeinAware

abstract class GenericSearchHandler(
    private val context: Context,
    @StringRes private val keywordsResId: Int,
    @StringRes private val featureNameResId: Int,
    private val featureTag: String
) : KodeinAware {

    private val userPreferences: UserPreferences by instance()

    override val kodein: Kodein by closestKodein(context)

    abstract fun onUserClick(context: Context)

    open fun launchFeature(context: Context, intent: Intent) {
        // The cast throws ClassCastException when the context is not a BaseActivity. The
        // transition animation is set after startActivity.
        val baseActivity = (context as BaseActivity)
        baseActivity.startActivity(intent)
        baseActivity.setTransitionAnimationInEnd()
    }

    open fun onSearch(keyword: String, userDataRecharge: ConsumptionPlan?): List<SearchResult> {
        val resources =
            getLocalizedResources(context, userPreferences.preferredLanguage)
        val featureName = resources?.getString(featureNameResId).orEmpty()
        val keywords = resources?.getString(keywordsResId).orEmpty()

        val matchedResults = mutableListOf<SearchResult>()
        // An empty keyword always matches, because every string contains the empty string. If
        // resources are null, both strings are empty, so only an empty keyword matches.
        val matchesFeatureName = featureName.contains(keyword, ignoreCase = true)

        if (keywords.contains(keyword, ignoreCase = true) || matchesFeatureName) {
            val matchedResult = SearchResult(
                name = featureName,
                tag = featureTag,
                onUserClick = { onUserClick(it) }
            )
            matchedResults.add(matchedResult)
        }
        return matchedResults
    }

    open fun getLocalizedResources(context: Context, desiredLocale: Locale?): Resources? {
        val conf: Configuration = context.resources.configuration
        conf.setLocale(desiredLocale)
        // The resources returned by createConfigurationContext resolve strings in the desired
        // locale.
        val localizedContext = context.createConfigurationContext(conf)
        return localizedContext.resources
    }
}
