package com.orange.omnis.library.search.api

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

abstract class GenericSearchHandler(
    private val context: Context,
    private val keywordsResId: Int,
    private val featureNameResId: Int,
    private val featureTag: String
) : KodeinAware, ActivityResultCallback<ActivityResult> {

    override val kodein by closestKodein(context)

    private val isNativeFeatureHandler: Boolean = true

    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var keywordsByFeature: HashMap<String, String> = hashMapOf()

    fun onSearch(keyword: String, onComplete: (searchResults: List<SearchResult>) -> Unit) {
        // Cleared on every search so features from an earlier keyword never leak into this result
        // list.
        keywordsByFeature.clear()
        // When the handler declines, preloading and enrichment are skipped entirely and the caller
        // still gets a callback with an empty list.
        if (handleSearch()) {
            preloadData {
                enrichSearchResults(keyword) { resultsMap: Map<String, String> ->
                    val mutable = mutableListOf<SearchResult>()
                    // The feature name itself is searchable, unless it is blank
                    context.resources?.getString(featureNameResId)?.takeIf { it.trim().isNotEmpty() }?.let {
                        // The feature name is matched through the keywords resource, so a name
                        // missing from its own keywords will not match.
                        addKeywordToFeature(it, context.resources?.getString(keywordsResId).orEmpty())
                    }

                    // Enriched entries are added after the feature name, so one with the same name
                    // replaces its keywords.
                    resultsMap.forEach { (feature, keywords) ->
                        addKeywordToFeature(feature, keywords)
                    }
                    // Matching is a case-insensitive substring test on the keyword string, so
                    // "wifi" matches "Home WiFi settings".
                    keywordsByFeature.filter { it.value.contains(keyword, ignoreCase = true) }
                        .forEach {
                            mutable.add(
                                SearchResult(
                                    name = it.key,
                                    tag = featureTag,
                                    isNativeFeature = isNativeFeatureHandler()
                                ).apply {
                                    // Inside apply, this is the new SearchResult, and the click
                                    // receives the Context given at click time.
                                    onUserClick = { onUserClick(it, this) }
                                }
                            )
                        }
                    onComplete(mutable.toList())
                }
            }
        } else {
            onComplete.invoke(emptyList())
        }
    }

    /**
     * By default nothing is added, so only the feature name can match.
     */
    open fun enrichSearchResults(
        keyword: String,
        onComplete: (ktResources: Map<String, String>) -> Unit
    ) {
        onComplete.invoke(emptyMap())
    }

    /**
     * Subclasses must call onComplete exactly once, or onSearch never reports results.
     */
    open fun preloadData(onComplete: () -> Unit) {
        onComplete.invoke()
    }

    private fun addKeywordToFeature(inContextSearch: String, keywords: String) {
        keywordsByFeature[inContextSearch] = keywords
    }

    abstract fun handleSearch(): Boolean

    open fun isNativeFeatureHandler(): Boolean {
        return isNativeFeatureHandler
    }

    abstract fun onUserClick(context: Context, result: SearchResult)

    fun launchFeature(context: Context, intent: Intent) {
        activityResultLauncher?.launch(intent) ?: (context as BaseActivity).startActivity(intent)
    }

    /**
     * To get the result back from the activity launched with [launchFeature], override the [onActivityResult] method in the function that overrides
     * [onUserClick]
     */
    fun registerActivityForResultCallback(activity: ComponentActivity) {
        registerForActivityResult(activity) {
            activity.setResult(it.resultCode, it.data)
        }
    }

    /**
     * To get the result back from the activity launched with [launchFeature], override the [onActivityResult] method in the function that overrides
     * [onUserClick]
     */
    fun registerForActivityResult(
        activity: ComponentActivity,
        callback: ActivityResultCallback<ActivityResult>
    ) {
        // The launcher must be registered before the activity is started, as the ActivityResult
        // API requires.
        activityResultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            callback.onActivityResult(result)
            // The handler's own hook runs after the caller's callback.
            onActivityResult(result)
        }
    }

    /**
     * Called in the onActivityResult method of the activity allowing you to get the result back.
     * This method is also called when [registerActivityForResultCallback] is called to get the result back, just call super.onActivityResult to
     * activate it
     */
    override fun onActivityResult(result: ActivityResult) {
        // no-op
    }
}
