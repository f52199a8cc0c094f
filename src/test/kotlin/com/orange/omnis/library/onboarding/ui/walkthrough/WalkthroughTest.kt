/*
 * Checks the first-start onboarding flow end to end. MainActivity is started, and the intents it
 * fires are drained until the walkthrough's appears; that intent is then used to build
 * WalkthroughActivity. The test reads the screen's texts by walking the view tree and taps its
 * single button to move one item at a time until the activity finishes and OnBoardingService
 * reports that onboarding is no longer needed. The second test points the database emulator host
 * property at a path with no onboarding document and restores it in a finally block, so the
 * walkthrough must finish at once. The private helpers pump the looper and search the view tree
 * depth-first for both tests.
 */
package com.orange.omnis.library.onboarding.ui.walkthrough

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.service.OnBoardingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import com.orange.omnis.library.versioning.ui.VersioningActivity
import com.orange.omnis.main.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J33: at the first start the app opens the walkthrough, which shows the onboarding items of the Realtime Database stand-in in order, in the preferred language (Romanian by default), then is done for good. */
@RunWith(AppTestRunner::class)
class WalkthroughTest {

    @Test
    fun theFirstStartShowsTheItemsInOrderThenIsDone() {
        ShadowChoreographer.setPaused(true)
        // The service comes from the application's Kodein container, so the test reads the same
        // flag the app uses, both before and after the walkthrough.
        val onBoardingService = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<OnBoardingService>()
        assertTrue(onBoardingService.shouldShowOnBoarding())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
            idle()
            // the version check's screen comes over it when the stand-in knows a newer version
            val intent = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.component?.className != VersioningActivity::class.java.name }
            // generateSequence stops when nextStartedActivity returns null, and first() throws if
            // no walkthrough intent was queued. The filter only skips the versioning screen, so
            // the next intent must be the walkthrough.
            assertEquals(WalkthroughActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(WalkthroughActivity::class.java, intent).setup().use { walkthrough ->
                idle()
                val root = walkthrough.get().window.decorView
                // texts() drops empty labels, so the first page lists exactly its title, its body
                // and the button label, in view-tree order.
                assertEquals(listOf("Bine ati venit", "Gestionati liniile intr-un singur loc", "OK"), texts(root))
                // button() returns the first Button found depth-first. The same button moves to
                // the second item and then, on the last item, closes the screen.
                button(root)!!.performClick()
                assertEquals("Consumul tau dintr-o privire", texts(root).first())
                button(root)!!.performClick()
                // The second tap ends the walkthrough. The activity is finishing and the service's
                // flag is cleared, so later starts do not open the walkthrough again.
                assertTrue(walkthrough.get().isFinishing)
                assertFalse(onBoardingService.shouldShowOnBoarding())
            }
        }
    }

    @Test
    fun withoutItsDocumentTheWalkthroughEndsAtOnce() {
        ShadowChoreographer.setPaused(true)
        // The original host is kept so the finally block can put it back. Without that, later
        // tests in the same JVM would read the changed property.
        val database = System.getProperty("firebase.database.emulator.host")
        // a database that has no onboarding document
        System.setProperty("firebase.database.emulator.host", "$database/none")
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
                idle()
                // Here every started intent except the walkthrough's is skipped, including the
                // versioning screen's.
                val intent = generateSequence { shadowOf(main.get()).nextStartedActivity }.first { it.component?.className == WalkthroughActivity::class.java.name }
                Robolectric.buildActivity(WalkthroughActivity::class.java, intent).setup().use { walkthrough ->
                    idle()
                    // Twenty idle rounds give the empty database read time to come back, and by
                    // then the activity must already have called finish.
                    assertTrue(walkthrough.get().isFinishing)
                }
            }
        } finally {
            System.setProperty("firebase.database.emulator.host", database)
        }
    }

    /**
     * Each of the 20 rounds runs 100 ms of main-looper time and then sleeps 50 ms of real time.
     * The real sleep gives work on other threads time to finish and post its results back to the
     * looper.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    /**
     * Depth-first search: a Button returns itself, a ViewGroup returns the first match among its
     * children in order, and any other view gives null.
     */
    private fun button(v: View): Button? = v as? Button
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }

    /**
     * Collects the non-empty text of every TextView depth-first. Button extends TextView, so
     * button labels such as OK are included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
