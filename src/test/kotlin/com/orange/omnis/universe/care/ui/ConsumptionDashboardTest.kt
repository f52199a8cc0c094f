/*
 * Both tests open MainActivity and wait for the main balance label. One compares the dashboard's
 * texts with the line's state read over HTTP; the other follows show-all to the balances' detail
 * screen.
 */
package com.orange.omnis.universe.care.ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J3: the home tab's dashboard shows the logged-in line's plan and balances from the backend stand-in, and opens their detail. */
@RunWith(AppTestRunner::class)
class ConsumptionDashboardTest {
    @Test
    fun theDashboardShowsThePlanAndTheMainBalanceHeldByTheBackend() {
        val main = start(MainActivity::class.java).get()
        idleUntil { "Main balance" in texts(main) }
        val balance = mainBalance(lineInformation())
        val shown = texts(main)
        // The balance is formatted as the dashboard shows it, with two decimals and any dot turned
        // into a comma: 12.5 gives "12,50".
        assertTrue(shown.toString(), "Prepaid S" in shown && "%.2f".format(balance).replace('.', ',') in shown && "Main balance" in shown)
    }

    @Test
    fun showAllUnderTheBalancesOpensTheirDetail() {
        val main = start(MainActivity::class.java).get()
        idleUntil { "Main balance" in texts(main) }
        clickId(main, "ll_show_all")
        val detail = next(main)
        idleUntil { "Internet 1 GB" in texts(detail) }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Main balance", "Internet 1 GB")))
    }
}
