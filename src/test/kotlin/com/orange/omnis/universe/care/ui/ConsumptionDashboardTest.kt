package com.orange.omnis.universe.care.ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.MainActivity
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J3: the home tab's dashboard shows the logged-in line's plan and balances from the backend stand-in. */
@RunWith(AppTestRunner::class)
class ConsumptionDashboardTest {
    @Test
    fun theDashboardShowsThePlanAndTheMainBalanceHeldByTheBackend() {
        val main = start(MainActivity::class.java).get()
        idleUntil { "Main balance" in texts(main) }
        val line = URL(System.getProperty("backend.url") + "flamingo/lineinformation/v2/lineInformation").readText()
        val balance = Regex("\"id\":\"main\".*?\"remainingValue\":([0-9.]+)").find(line)!!.groupValues[1].toDouble()
        val shown = texts(main)
        assertTrue(shown.toString(), "Prepaid S" in shown && "%.2f".format(balance).replace('.', ',') in shown && "Main balance" in shown)
    }
}
