/*
 * Buys public-transport tickets through the payments link and checks the sale against the
 * backend's line information and ticket list. buy opens the screen, fills a board number, adds
 * tickets and confirms. balance reads the main remaining value, so each test compares the balance
 * before and after. The methods run in name order, because the refusal test transfers away almost
 * all the credit.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import android.app.Activity
import android.widget.EditText
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters

/** J19: public-transport tickets through menu/transportMobilePayments: the city and transport, a purchase from the balance, the tickets. */
@RunWith(AppTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the refusal spends the line's credit: it comes last
class TransportTicketsTest {
    /**
     * Opens the link, relies on the preselected city and transport, types the board number, taps
     * btn_plus more times and confirms. The result screen is returned for the caller's checks.
     */
    private fun buy(board: String, more: Int): Activity {
        UserSteps.startApp()
        val screen = UserSteps.open("myapp://menu/transportMobilePayments")
        // the offering's first city and the second transport type come chosen
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Chisinau"))
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Trolleybus"))
        screen.findViewById<EditText>(R.id.et_bord_number).setText(board)
        // One ticket is counted from the start, and each btn_plus adds one: more = 1 buys 2
        // tickets, more = 0 buys 1.
        repeat(more) { AppScreen.tapId(screen, "btn_plus") }
        AppScreen.tapId(screen, "btn_buy")
        // The confirmation dialog must show before its button is tapped. The in check looks for
        // that text among the screen's texts.
        assertTrue(AppScreen.texts(screen).toString(), "Confirm your purchase" in AppScreen.texts(screen))
        AppScreen.tapId(screen, "btn_confirmation")
        return screen
    }

    /**
     * Takes the first remainingValue in the line-information JSON as the balance. The !! fails the
     * test when none is found.
     */
    private fun balance() = Regex("\"remainingValue\":([0-9.]+)").find(AppScreen.backend("GET", "flamingo/lineinformation/v2/lineInformation").second)!!.groupValues[1]

    @Test
    fun buysTicketsAndSeesThem() {
        val before = balance().toDouble()
        val screen = buy("1234", 1)
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "2 ticket(s) bought for 12.00 MDL."))
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "MT001001"))
        // Two tickets at 6.00 MDL each, 12.00 MDL in all, must lower the backend balance by
        // exactly that, within 0.001.
        assertEquals(before - 12, balance().toDouble(), 0.001)
    }

    @Test
    fun refusesAPurchaseTheBalanceCannotPay() {
        // the customer has given all but 2 MDL of the credit to another line
        val amount = balance().toDouble() - 2
        AppScreen.backend("POST", "eden/api/telco/topupandtransfert/v0/transfer", """{"identifierReceiver":{"value":"37360000003"},"amount":$amount}""")
        // The active tickets are read before the purchase and compared after it, so the refused
        // purchase must add none.
        val tickets = AppScreen.backend("GET", "eden/api/telco/eticket-management/v1/ticket?state=active&publicKey.id=60000001").second
        val screen = buy("1234", 0)
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Insufficient balance: 6.00 MDL needed, 2.00 MDL available"))
        // The balance must still be 2.00 MDL, so the refusal took no money.
        assertEquals(2.0, balance().toDouble(), 0.001)
        assertEquals(tickets, AppScreen.backend("GET", "eden/api/telco/eticket-management/v1/ticket?state=active&publicKey.id=60000001").second)
    }
}
