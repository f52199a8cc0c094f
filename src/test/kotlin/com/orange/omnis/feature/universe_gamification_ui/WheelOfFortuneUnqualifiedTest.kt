/*
 * Logs a postpaid line in with a password and opens the wheel by its link without starting the
 * app. The screen must explain that the wheel is for prepaid lines, and a spin must bring no win.
 * Cookies from the login are cleared after the test, so later tests in the process do not reuse
 * the session.
 */
package com.orange.omnis.feature.universe_gamification_ui

import android.webkit.CookieManager
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J18 refused: the wheel of prizes for a line that does not qualify, after a password login. */
@RunWith(AppTestRunner::class)
class WheelOfFortuneUnqualifiedTest {
    @After
    fun clearCookies() = CookieManager.getInstance().removeAllCookies(null)

    // the wheel is for prepaid lines: the postpaid line reads why, and its wheel does not spin
    @Test
    fun thePostpaidLineIsToldItCannotPlay() {
        UserSteps.logIn("37360000003", "2222")
        val screen = AppScreen.open("myapp://menu/WheelOfPrizes/2")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "The wheel of prizes is for prepaid lines."))
        // spin comes from the qualifying test's companion, so this screen must hold the same terms
        // checkbox and wheel view.
        WheelOfFortuneTest.spin(screen)
        // Two seconds give a spin time to end before the check that no win message appeared.
        UserSteps.idle(2000)
        assertFalse(AppScreen.texts(screen).toString(), AppScreen.texts(screen).any { it.contains("Congratulations") })
    }
}
