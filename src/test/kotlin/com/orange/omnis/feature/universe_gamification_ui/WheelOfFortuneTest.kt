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

/** J18: the wheel of prizes, reached through menu/WheelOfPrizes/2. */
@RunWith(AppTestRunner::class)
class WheelOfFortuneTest {
    companion object {
        private fun wheel(screen: Activity): LuckyWheel {
            UserSteps.waitFor { UserSteps.find(screen.window.decorView, LuckyWheel::class.java)?.isShown == true }
            return UserSteps.find(screen.window.decorView, LuckyWheel::class.java)!!
        }

        /** Accepts the terms and taps the start of the wheel, as a finger does. */
        fun spin(screen: Activity) {
            UserSteps.find(screen.window.decorView, CheckBox::class.java)!!.performClick()
            wheel(screen).startBg.performClick()
            UserSteps.idle(500)
        }
    }

    @Test
    fun theCustomerSpinsTheWheelAndWinsAPrize() {
        val screen = AppScreen.open("myapp://menu/WheelOfPrizes/2")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "I agree Terms and conditions"))
        spin(screen)
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Congratulations!"))
        val prize = AppScreen.texts(screen).firstNotNullOf { Regex("You won (.+)\\. It is added to your line\\.").find(it) }.groupValues[1]
        assertTrue(prize, prize in listOf("1 GB", "50 min", "5 GB", "100 SMS"))
        // the spin is recorded: the line may spin again only the next day, as the wheel then says
        val game = AppScreen.backend("GET", "eden/v2/md/gamesManagement/v1/gameSpecification/2/game/WHEEL-DEC?msisdn=37360000001").second
        assertTrue(game, game.contains("\"betsCount\":1") && game.contains("\"playDate\":\"20"))
        val again = AppScreen.open("myapp://menu/WheelOfPrizes/2")
        assertTrue(AppScreen.texts(again).toString(), AppScreen.waitForText(again, "You can spin the wheel again tomorrow."))
    }
}
