/*
 * Logs the running app into three different lines through the login page and opens the
 * extra-charges screen by deep link for each. A billed line sees its balance and charges, a line
 * without an invoice still sees its balance, and a line of a plan type the screen does not serve
 * gets the error page. Each test starts the app before logging in, because both the login and the
 * link act on the running app.
 */
package com.orange.omnis.feature.extra_consumption_ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J23: a customer of a billed line (logged in through the login page) sees its extra charges (menu/extra). */
@RunWith(AppTestRunner::class)
class ExtraConsumptionTest {
    @Test
    fun theCustomerSeesTheExtraChargesOfTheirLine() {
        UserSteps.startApp()
        UserSteps.logInToLine("37360000004", "4444")
        val screen = UserSteps.open("myapp://menu/extra")
        // The charges total is waited for first, so the single texts check below runs only after
        // the screen has loaded its data.
        UserSteps.waitForText(screen, "-37.80 MDL")
        // the balance owed, and the extra charges since the last bill (8 December)
        assertTrue(UserSteps.texts(screen).toString(),
            UserSteps.texts(screen).containsAll(listOf("Account balance", "-37.80", "Pay", "From 08.12", "Extra consumption", "-37.80 MDL")))
    }

    // a prepaid line has no invoice yet: its balance shows all the same
    @Test
    fun aLineWithoutAnInvoiceSeesItsBalance() {
        UserSteps.startApp()
        UserSteps.logInToLine("37360000001", "1111")
        val screen = UserSteps.open("myapp://menu/extra")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "Main balance"))
    }

    @Test
    fun aLineOfAPlanTypeTheScreenDoesNotServeShowsTheErrorPage() {
        UserSteps.startApp()
        UserSteps.logInToLine("37360000003", "2222")
        val screen = UserSteps.open("myapp://menu/extra")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "Something went wrong."))
        // The error text comes without the Pay action, so the balance view is not shown next to
        // it.
        assertFalse(UserSteps.texts(screen).toString(), UserSteps.texts(screen).contains("Pay"))
    }
}
