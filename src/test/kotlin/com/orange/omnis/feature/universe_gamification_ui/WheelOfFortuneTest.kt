/*
 * Plays the wheel of prizes from the dashboard's games tab for a qualifying line. It spins the
 * wheel and checks the won prize, then reopens the games screen to check that a second spin is put
 * off to the next day. The companion helpers are shared with the refusal test: wheel waits for the
 * wheel view, and spin ticks the terms and taps the wheel's start. playFromTheDashboard builds the
 * games activity from the intent the dashboard started.
 */
package com.orange.omnis.feature.universe_gamification_ui

import android.app.Activity
import android.widget.CheckBox
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.feature.wheel_of_fortune.LuckyWheel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J18: the wheel of prizes, played from the dashboard's games tab. */
@RunWith(AppTestRunner::class)
class WheelOfFortuneTest {
    companion object {
        private fun wheel(screen: Activity): LuckyWheel {
            // Waits until the wheel view is found and shown, then looks it up again. If the wait
            // timed out, the second find fails on !!.
            UserSteps.waitFor { UserSteps.find(screen.window.decorView, LuckyWheel::class.java)?.isShown == true }
            return UserSteps.find(screen.window.decorView, LuckyWheel::class.java)!!
        }

        /** Accepts the terms and taps the start of the wheel, as a finger does. */
        fun spin(screen: Activity) {
            // The first CheckBox in the window is the terms agreement, clicked before the wheel's
            // start is tapped.
            UserSteps.find(screen.window.decorView, CheckBox::class.java)!!.performClick()
            wheel(screen).startBg.performClick()
            // The half-second idle lets the spin's request and first update run.
            UserSteps.idle(500)
        }
    }

    /** The dashboard's games tab, then its button: the games screen of the wheel. */
    private fun playFromTheDashboard(main: Activity): Activity {
        UserSteps.tap(main.window.decorView, "Wheel of prizes")
        // Spin appears only after the tab's content loads, hence the wait before tapping it.
        UserSteps.waitFor { UserSteps.findText(main.window.decorView, "Spin") != null }
        UserSteps.tap(main.window.decorView, "Spin")
        val games = shadowOf(main).nextStartedActivity
        // The started games intent is built into an activity by hand, then given a second of idle
        // time to load.
        return Robolectric.buildActivity(GamesActivity::class.java, games).setup().get().also { UserSteps.idle(1000) }
    }

    // the tab shows for a voice line, whose prepaid plan qualifies for the wheel
    @Test
    fun theCustomerSpinsTheWheelAndWinsAPrize() {
        val main = UserSteps.startApp()
        UserSteps.logInToLine("37360000006", "6666")
        assertTrue(UserSteps.texts(main).toString(), UserSteps.waitForText(main, "Wheel of prizes"))
        val screen = playFromTheDashboard(main)
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "I agree Terms and conditions"))
        spin(screen)
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Congratulations!"))
        // Scans the texts for the win message and captures the prize between "You won" and the
        // period. firstNotNullOf throws if no text matches.
        val prize = AppScreen.texts(screen).firstNotNullOf { Regex("You won (.+)\\. It is added to your line\\.").find(it) }.groupValues[1]
        // The prize must be one of the wheel's four rewards.
        assertTrue(prize, prize in listOf("1 GB", "50 min", "5 GB", "100 SMS"))
        // the spin is recorded: the line may spin again only the next day, as the wheel then says
        val again = playFromTheDashboard(main)
        assertTrue(AppScreen.texts(again).toString(), AppScreen.waitForText(again, "You can spin the wheel again tomorrow."))
    }
}
