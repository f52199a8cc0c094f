/*
 * Walks the temporary-suspension flow by deep link. The first test suspends the line for one month
 * paid from the balance, then reopens the link and reactivates the line on another plan. The
 * second test picks two months paid with loyalty points and is refused. Each step taps btn_next or
 * another button and waits for the next screen's text. status reads the backend's line
 * information, so each outcome is also checked where the app stores it.
 */
package com.orange.omnis.feature.temporary_suspension_ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J20: menu/temporarySuspension: the line suspended for a period paid from the balance, then reactivated on another plan. */
@RunWith(AppTestRunner::class)
class TemporarySuspensionTest {
    /**
     * Takes the first lowercase status from the line-information JSON, so "status":"active" gives
     * active. The !! fails the test if no status matches.
     */
    private fun status() = Regex("\"status\":\"([a-z]+)\"").find(AppScreen.backend("GET", "flamingo/lineinformation/v2/lineInformation").second)!!.groupValues[1]

    @Test
    fun theCustomerSuspendsTheLineAndReactivatesIt() {
        UserSteps.startApp()
        var screen = UserSteps.open("myapp://menu/temporarySuspension")
        // One month at 15.00 MDL is the preselected period, so btn_next can go on without a
        // choice.
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "1 month, 15.00 MDL"))
        AppScreen.tapId(screen, "btn_next")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "From your balance"))
        AppScreen.tapId(screen, "btn_next")
        // the confirmation: the period, the payment method and the plan
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Prepaid S"))
        assertTrue(AppScreen.texts(screen).containsAll(listOf("1 month, 15.00 MDL", "From your balance")))
        AppScreen.tapId(screen, "btn_next")
        // The expected end is today plus one month. LocalDate puts it into the message in its ISO
        // form.
        val until = LocalDate.now().plusMonths(1)
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Your line is suspended until $until."))
        AppScreen.tapId(screen, "btn_ok")
        // Acknowledging the result closes the flow's screen.
        assertTrue(screen.isFinishing)
        assertTrue(status() == "suspended")

        // The same link now opens on the suspended state, which shows the end date computed above.
        screen = UserSteps.open("myapp://menu/temporarySuspension")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Suspended until $until"))
        AppScreen.tap(screen, "Reactivate the line")
        // Immediately is the reactivation timing. The list of plans to return to follows.
        AppScreen.tap(screen, "Immediately")
        // the plan to come back to, confirmed in a sheet over the list
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Prepaid M"))
        AppScreen.tap(screen, "Prepaid M")
        AppScreen.tapId(screen, "btn_next")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Reactivation"))
        AppScreen.tapId(screen, "btn_next")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Your line is active again."))
        // The line information is read once for the message. status reads it again to check the
        // state is active and the new plan's name is stored.
        val line = AppScreen.backend("GET", "flamingo/lineinformation/v2/lineInformation").second
        assertTrue(line, status() == "active" && line.contains("\"name\":\"Prepaid M\""))
    }

    @Test
    fun aSuspensionItsPaymentCannotCoverIsRefused() {
        UserSteps.startApp()
        val screen = UserSteps.open("myapp://menu/temporarySuspension")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "1 month, 15.00 MDL"))
        // The period picker opens from its own button, and the two-month entry is chosen from it.
        AppScreen.tapId(screen, "btn_select_month")
        AppScreen.tap(screen, "2 months, 30.00 MDL")
        AppScreen.tapId(screen, "btn_next")
        // the line has 20 loyalty points
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Your loyalty points: 20"))
        AppScreen.tap(screen, "With loyalty points")
        AppScreen.tapId(screen, "btn_next")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "With loyalty points"))
        AppScreen.tapId(screen, "btn_next")
        // Two months at 15.00 MDL each is 30.00 MDL. Paid in points, that is 30 needed against the
        // line's 20.
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Not enough loyalty points: 30 needed, 20 available"))
        // The refusal leaves the line's stored status active.
        assertTrue(status() == "active")
    }
}
