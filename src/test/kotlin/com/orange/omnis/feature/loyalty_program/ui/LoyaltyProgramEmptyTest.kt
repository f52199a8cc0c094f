/*
 * Logs a postpaid line in with a password and opens the loyalty page. It expects the empty layout
 * with no points shown, and a back button that closes the screen. The cookies set by that login
 * are cleared after each test, so a later test in the same process does not find the session.
 */
package com.orange.omnis.feature.loyalty_program.ui

import android.view.View
import android.webkit.CookieManager
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J17 without points: the loyalty page of a line that has none, after a password login. */
@RunWith(AppTestRunner::class)
class LoyaltyProgramEmptyTest {
    @After
    fun clearCookies() = CookieManager.getInstance().removeAllCookies(null)

    // the postpaid line has no loyalty balance: the empty page, whose button leads back
    @Test
    fun thePostpaidLineSeesTheEmptyPage() {
        UserSteps.logIn("37360000003", "2222")
        val screen = AppScreen.open("myapp://menu/loyaltyProgram")
        // The empty layout's id is looked up by name at runtime, so no compiled reference to the
        // feature's resources is needed. Waiting until it is shown ensures the page has loaded.
        UserSteps.waitFor { screen.findViewById<View>(screen.resources.getIdentifier("ll_loyalty_empty", "id", screen.packageName)).isShown }
        // Neither a points-left line nor a bare Points label may appear. The any check matches
        // either form.
        assertFalse(AppScreen.texts(screen).toString(), AppScreen.texts(screen).any { it.contains("points left") || it == "Points" })
        AppScreen.tapId(screen, "btn_back")
        // btn_back is found by its resource name. Tapping it closes the activity, which
        // isFinishing reports at once.
        assertTrue(screen.isFinishing)
    }
}
