/*
 * Opens the history by deep link and checks both of its pages: the card payments, grouped by
 * month, and the actions list on the pager's second page. The second test opens the action-history
 * link on its own. A month header is tapped to expand its group before that group's entries are
 * looked for.
 */
package com.orange.omnis.feature.history_feature.history_ui

import androidx.viewpager2.widget.ViewPager2
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J22: the history of the line's payments and of the actions done on it, reached through menu/history. */
@RunWith(AppTestRunner::class)
class HistoryTest {
    @Test
    fun theCustomerSeesPaymentsAndActions() {
        UserSteps.startApp()
        val screen = UserSteps.open("myapp://menu/history")
        // the month of the line's card payments in the backend, and the line
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "150.00 MDL"))
        // The line's number is read from the same texts, once the payments have loaded.
        assertTrue(UserSteps.texts(screen).contains("37360000001"))
        UserSteps.tap(screen.window.decorView, "November 2026")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.texts(screen).contains("Bank card"))
        // The pager is moved without animation, so the actions page becomes current at once. The
        // idle that follows lets its list load and lay out.
        screen.findViewById<ViewPager2>(R.id.pager).setCurrentItem(1, false)
        UserSteps.idle(500)
        // The tap is limited to the actions list, so a header with the same month on the payments
        // page cannot take it.
        UserSteps.tap(screen.findViewById(R.id.rv_action_history), "December 2026")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "Option Internet 5 GB activated"))
    }

    @Test
    fun theActionHistoryOpensOnItsOwn() {
        UserSteps.startApp()
        val screen = UserSteps.open("myapp://menu/actionHistory")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "December 2026"))
        // As in the full history, the month group must be expanded before its action and price
        // show.
        UserSteps.tap(screen.findViewById(R.id.rv_action_history), "December 2026")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "Option Internet 5 GB activated"))
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.texts(screen).contains("Price: 45.00 MDL"))
    }
}
