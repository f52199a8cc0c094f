/*
 * Runs a search screen. Typed query text is debounced, then sent to every injected
 * GenericSearchHandler, and the results they return are gathered into one list shown by
 * SearchResultAdapter. SearchViewModel's state tracks progress (NOT_STARTED, ON_GOING, EMPTY,
 * NOT_EMPTY) and switches the adapter's skeleton display on or off. Activity results that come
 * back through the handlers are collected and returned to the caller under EXTRA_RESULTS_KEY.
 */
package com.orange.omnis.library.search.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.search.SearchLaunch
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.library.search.ui.databinding.SearchMainActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.kodein.di.generic.allInstances
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import kotlin.coroutines.resume

class SearchMainActivity : BaseActivity(), SearchResultAdapter.Listener {

    private val binding by lazy {
        inflateViewBinding(SearchMainActivityBinding::class.java, layoutInflater, null, false)
    }
    private lateinit var searchView: SearchView
    private var searchResultAdapter: SearchResultAdapter? = null
    /**
     * Holds the single search in flight. It is cancelled when a new query arrives, when the query
     * becomes too short, and in onDestroy.
     */
    private var resultsLoadingJob: Job? = null
    private val defaultScope = DefaultScope()
    private val mainScope = MainScope()
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(SearchViewModel::class.java)
    }
    /**
     * Grows for the activity's whole lifetime. Each handler reply adds to it and is never cleared
     * here.
     */
    private val results = ArrayList<ActivityResult>()
    private val searchHandlers: List<GenericSearchHandler> by allInstances()
    private val omnisConfiguration by instance<OmnisConfiguration>()
    private var searchInput: String? = null
    private val analyticsLogger by instanceOrNull<AnalyticsLogger>()

    /**
     * Posts to the main looper, so the debounced search runs on the UI thread.
     */
    private val textChangeHandler = Handler(Looper.getMainLooper())

    companion object {

        // Used only when the configuration has no searchConfiguration.
        const val MIN_USER_INPUT_LENGTH = 3
        // Debounce delay in milliseconds. A search starts only after the text has been unchanged
        // for this long.
        const val TEXT_CHANGE_DELAY: Long = 400
        const val EXTRA_RESULTS_KEY = "EXTRA_RESULTS_KEY"

        fun buildIntent(context: Context): Intent = Intent(context, SearchMainActivity::class.java)
    }

    /**
     * Shows the query in bold when it has text, and in the normal typeface when it is null or
     * empty.
     */
    private fun changeSearchTextTypeface(s: String?) {
        val textView =
            searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as? TextView
        textView?.setTypeface(null, if (s.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeActivityResultLaunchers()
        initializeContentView()
        initializeActionBar()
        initializeRecyclerViews()
        initializeObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced search, so no new search job starts after the scopes below
        // are cancelled.
        textChangeHandler.removeCallbacksAndMessages(null)
        resultsLoadingJob?.cancel()
        mainScope.cancel()
        // Resets the view model state so the next session starts fresh.
        searchViewModel.resetState()
    }

    private fun initializeActivityResultLaunchers() {
        // Each handler gets a callback that appends its result and calls setResult again. The
        // reply therefore always carries every result so far, as a copied list.
        searchHandlers.forEach { handler ->
            handler.registerForActivityResult(this) {
                results.add(it)
                Intent().apply {
                    putParcelableArrayListExtra(EXTRA_RESULTS_KEY, ArrayList(results))
                }.also { result -> setResult(Activity.RESULT_OK, result) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the raw result unchanged. This replaces any result set earlier by the
        // launchers.
        setResult(resultCode, data)
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = searchViewModel
        refreshFoundResultsNumber(results.size)
    }

    private fun initializeObservers() {
        searchViewModel.state.observe(this) { state ->
            searchResultAdapter?.setDisplaySkeleton(state == SearchViewModel.State.ON_GOING)
        }
    }

    private fun initializeRecyclerViews() {
        searchResultAdapter = SearchResultAdapter(this)
        binding.rvResults.adapter = searchResultAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)

        val searchItem = menu?.findItem(R.id.action_search)
        searchItem?.expandActionView()
        (searchItem?.actionView as SearchView).apply {
            queryHint = getString(R.string.search_focus_hint_title)
            isIconified = false
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    changeSearchTextTypeface(newText)
                    textChangeHandler.removeCallbacksAndMessages(null)
                    // Each keystroke cancels the pending runnable and posts a new one. Typing
                    // "abc" quickly therefore leads to one search for "abc", not three.
                    textChangeHandler.postDelayed({
                        // The stored, trimmed text is reused later as the analytics label.
                        searchInput = newText.trim()
                        onSearchInputChanged(newText.trim())
                    }, TEXT_CHANGE_DELAY)

                    return false
                }
            })
            // Returning true consumes the close action, so the search view stays expanded.
            setOnCloseListener { true }
            searchView = this
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> searchView.requestFocus()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSearchInputChanged(s: String) {
        // Example with a minimum of 3: "  abc " is trimmed to "abc" and searched, while "ab"
        // cancels any running job and clears the list.
        val minQueryLength = omnisConfiguration.searchConfiguration?.searchQueryMinLength ?: MIN_USER_INPUT_LENGTH
        if (s.isNotEmpty() && s.length >= minQueryLength) {
            searchViewModel.setState(SearchViewModel.State.ON_GOING)
            loadResults(s)
        } else {
            resultsLoadingJob?.cancel()
            searchViewModel.setState(SearchViewModel.State.NOT_STARTED)
            searchResultAdapter?.setResults(ArrayList())
            refreshFoundResultsNumber(results.size)
        }
    }

    private fun loadResults(query: String) {
        resultsLoadingJob?.cancel()
        // Collection runs in defaultScope. refreshResults moves the adapter updates onto
        // mainScope.
        resultsLoadingJob = defaultScope.launch mainLaunch@{
            val resultsList = ArrayList<SearchResult>()
            val size = searchHandlers.size
            // Suspends until the last handler has delivered its results
            suspendCancellableCoroutine<Unit> { continuation ->
                launch {
                    searchHandlers.forEachIndexed { index, searchProvider ->
                        searchProvider.onSearch(query) { result ->
                            if (this@mainLaunch.isActive) {
                                resultsList.addAll(result)
                                // Remaining count is size - index - 1. With 3 handlers, handler 0
                                // reports 2, handler 1 reports 1, and handler 2 reports 0, which
                                // selects the final state.
                                refreshResults(resultsList, size - index - 1)
                            }
                            // Only the callback of the last handler in the list resumes the
                            // suspension.
                            if (index == size - 1) {
                                continuation.resume(Unit)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun refreshFoundResultsNumber(foundResults: Int) {
        // The format string receives the count as its argument.
        binding.tvNumberOfResults.text = String.format(getString(R.string.search_number_of_results), foundResults)
    }

    private fun refreshResults(resultsList: List<SearchResult>, remainingLoadingProcesses: Int) {
        when {
            // An empty final result is logged as an unsuccessful SearchLaunch, using the stored
            // query or "" when there is none.
            remainingLoadingProcesses == 0 && resultsList.isEmpty() -> {
                searchViewModel.setState(SearchViewModel.State.EMPTY)
                analyticsLogger?.logEvent(SearchLaunch(searchInput ?: "", false))
            }
            // Any non-empty final list moves to NOT_EMPTY. Earlier callbacks keep the state
            // ON_GOING, so the skeleton stays visible.
            remainingLoadingProcesses == 0 && resultsList.isNotEmpty() -> searchViewModel.setState(SearchViewModel.State.NOT_EMPTY)
            else -> searchViewModel.setState(SearchViewModel.State.ON_GOING)
        }
        // Adapter and counter updates are posted to the main thread. The list passed is the same
        // one later callbacks keep appending to.
        mainScope.launch {
            searchResultAdapter?.setResults(resultsList)
            refreshFoundResultsNumber(resultsList.size)
        }
    }

    override fun onSearchResultClick(searchResult: SearchResult) {
        // Logs a successful SearchLaunch with the result's tag before handing the click to the
        // result itself.
        analyticsLogger?.logEvent(SearchLaunch(searchInput ?: "", true, searchResult.tag))
        searchResult.onUserClick(this)
    }
}
