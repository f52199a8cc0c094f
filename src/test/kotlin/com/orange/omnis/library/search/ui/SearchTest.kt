/*
 * Exercises the search screen reached from the main screen's toolbar icon. Each test starts the
 * app, taps the search icon and builds SearchMainActivity from the intent that tap started. It
 * then types a query and reads the results RecyclerView by creating and binding view holders by
 * hand. The first test reloads the dashboard sheets through DashboardUniversesMonitor before
 * searching, then follows the only PUK result to its detail screen. The second types a two-word
 * query one key at a time, then a word with no match, and waits for the empty-result texts.
 */
package com.orange.omnis.library.search.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.codepuk.ui.CodePukDetailActivity
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.orange.omnis.universe.DashboardUniversesMonitor
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J37: the toolbar's search icon opens the search, whose handlers of every part answer a query. */
@RunWith(AppTestRunner::class)
class SearchTest {

    @Test
    fun searchFromTheToolbarFindsAndOpensThePukCode() {
        // The choreographer is paused, so the screens advance only when the test idles the looper.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
            idle(20)
            // The dashboard's plans are not loaded by the start alone: reload them as MainActivity does when the network comes back.
            (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<DashboardUniversesMonitor>().reloadSheets()
            // The second idle lets the reload triggered above finish before the search is opened.
            idle(20)
            // Intents fired during start-up are dropped, so the next intent read must come from
            // the search icon.
            shadowOf(main.get()).clearNextStartedActivities()
            main.get().findViewById<View>(com.orange.omnis.main.ui.R.id.iv_search).performClick()
            val intent = shadowOf(main.get()).nextStartedActivity
            assertEquals(SearchMainActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(SearchMainActivity::class.java, intent).setup().use { search ->
                idle(5)
                // setQuery with submit set to false changes the text the way typing does, without
                // submitting the query.
                searchView(search.get().window.decorView)!!.setQuery("puk", false)
                idle(20)
                val results = search.get().findViewById<RecyclerView>(R.id.rv_results)
                // Exactly one result means the query matches the PUK code entry and nothing else.
                assertEquals(1, results.adapter!!.itemCount)
                // A holder is created for view type 0 and bound to position 0, which fills it with
                // the first row's texts without needing a layout pass.
                val item = results.adapter!!.createViewHolder(results, 0).also { results.adapter!!.bindViewHolder(it, 0) }.itemView
                assertTrue(texts(item).toString(), texts(item).contains("PUK code"))
                item.performClick()
                // Clicking the bound row must start the PUK detail screen from the search
                // activity.
                assertEquals(CodePukDetailActivity::class.java.name, shadowOf(search.get()).nextStartedActivity.component?.className)
            }
        }
    }

    // a query with a space once overflowed the stack; a word matching nothing once left the skeleton rows for good
    @Test
    fun aQueryWithASpaceFindsItsFeatureAndAWordWithNoMatchSaysSo() {
        ShadowChoreographer.setPaused(true)
        val main = UserSteps.startApp()
        // The search intent is read with no filtering, so the test depends on it being the next
        // one in the main activity's queue.
        main.findViewById<View>(com.orange.omnis.main.ui.R.id.iv_search).performClick()
        Robolectric.buildActivity(SearchMainActivity::class.java, shadowOf(main).nextStartedActivity).setup().use { search ->
            idle(5)
            // the dashboard's feature answers after loading the line's plan; the query typed key by key, as the keyboard sends it
            val field = search.get().findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            "credit transfer".forEach { field.append(it.toString()); idle(1) }
            idle(20)
            // After every change has been handled, the field must still hold the whole text, space
            // included.
            assertEquals("credit transfer", field.text.toString())
            val results = search.get().findViewById<RecyclerView>(R.id.rv_results)
            // Each row is bound into a fresh holder of view type 0, and the texts of all rows are
            // joined into one list.
            val names = (0 until results.adapter!!.itemCount).flatMap { i ->
                texts(results.adapter!!.createViewHolder(results, 0).also { results.adapter!!.bindViewHolder(it, i) }.itemView)
            }
            // The query words appear in the reverse order in the feature's name, and the search
            // must still find that feature.
            assertTrue(names.toString(), "Transfer credit" in names)

            // Replacing the query with a word that matches nothing must bring up the empty state
            // instead of leaving the previous rows.
            searchView(search.get().window.decorView)!!.setQuery("xylofon", false)
            // waitFor's result is asserted, with the screen's current texts as the failure
            // message.
            assertTrue(UserSteps.texts(search.get()).toString(), UserSteps.waitFor { "No result" in UserSteps.texts(search.get()) })
            assertTrue(UserSteps.texts(search.get()).contains("Nothing matches your search. Try another word."))
        }
    }

    /**
     * Each round runs 100 ms of looper time and then sleeps 50 ms of real time. For example,
     * idle(20) gives 2 s of looper time and at least 1 s of wall time.
     */
    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    /**
     * Depth-first search for the first SearchView in the tree. Any view that is neither a
     * SearchView nor a ViewGroup gives null.
     */
    private fun searchView(v: View): SearchView? = v as? SearchView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { searchView(g.getChildAt(it)) } }

    /**
     * Collects every TextView's text depth-first. Empty texts are kept here, which does not affect
     * the contains checks.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
