package com.orange.omnis.feature.account_details_ui

import android.webkit.CookieManager
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J15: the credit limit of a postpaid line, reached through menu/CreditLimit after a password login. */
@RunWith(AppTestRunner::class)
class CreditLimitTest {
    private val backend = System.getProperty("backend.url")!!

    /**
     * webLogin stores the session cookie in CookieManager; removing all cookies keeps it from
     * carrying over into the next test.
     */
    @After
    fun clearCookies() = CookieManager.getInstance().removeAllCookies(null)

    /** The line's credit limit as the backend holds it. */
    private fun limit(): String {
        // Reads the account outside the app with a fixed Cookie header and takes the first quoted
        // digits after currentValue; a body without them fails on the !!.
        val c = URL(backend + "eden/v2/md/accountManagement/v1/account").openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", "wassup=w2-8d41e7b3")
        return Regex("\"currentValue\":\"(\\d+)\"").find(c.inputStream.bufferedReader().readText())!!.groupValues[1]
    }

    private fun choose(value: String): android.app.Activity {
        UserSteps.logIn("37360000003", "2222")
        val screen = AppScreen.open("myapp://menu/CreditLimit")
        assertTrue(AppScreen.waitForText(screen, "500 MDL"))
        assertTrue(AppScreen.texts(screen).toString(), "Your credit limit" in AppScreen.texts(screen))
        AppScreen.tap(screen, value)
        AppScreen.tapId(screen, "btn_confirm")
        // tapId looks in a showing dialog first, so the second tap reaches a btn_confirm in a
        // dialog the first tap opened, when one is showing.
        AppScreen.tapId(screen, "btn_confirm")
        return screen
    }

    @Test
    fun thePostpaidCustomerRaisesTheCreditLimit() {
        val screen = choose("500 MDL")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Your credit limit has been changed."))
        assertEquals("500", limit())
    }

    // lowering the limit takes the difference from the spending room, where only 20 MDL are left
    @Test
    fun aLimitBelowWhatIsSpentIsRefused() {
        val before = limit()
        val screen = choose("100 MDL")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Insufficient balance"))
        // The unchanged value proves the refusal also held on the backend, not only on screen.
        assertEquals(before, limit())
    }
}
