/*
 * Opens the dashboard, then the line selection screen it asks for, and taps the second line by its
 * number. It closes that screen by hand and keeps watching the same dashboard until it shows the
 * other line's plan and no longer the first line's option.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.ui.*
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J4: the customer picks another of the account's lines; the dashboard then shows that line's plan and options. */
@RunWith(AppTestRunner::class)
class LineSelectionTest {
    @Test
    fun selectingTheSecondLineShowsItsPlanOnTheDashboard() {
        val controller = start(MainActivity::class.java)
        val main = controller.get()
        idleUntil { "Main balance" in texts(main) && "Internet 1 GB" in texts(main) }
        assertTrue(texts(main).toString(), "Internet 1 GB" in texts(main))
        clickId(main, "l_multiline")
        val selection = next(main)
        idleUntil { "37360000002" in texts(selection) }
        click(selection, "37360000002")
        idleUntil(2000) { false }
        // The dashboard is never restarted after this, so the change must reach it while it stays
        // started.
        selection.finish()
        // Both conditions are awaited together, so the assertions below do not see a half-updated
        // dashboard.
        idleUntil { "Postpaid M" in texts(main) && "Internet 1 GB" !in texts(main) }
        assertTrue(texts(main).toString(), "Postpaid M" in texts(main))
        // the first line's active option went with it
        assertFalse(texts(main).toString(), "Internet 1 GB" in texts(main))
    }
}
