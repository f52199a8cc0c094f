/*
 * Opens the loyalty page by deep link and checks the points total, its money value, the points
 * left on each bonus and at least one expiry line.
 */
package com.orange.omnis.feature.loyalty_program.ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J17: the loyalty points of the line, reached through menu/loyaltyProgram. */
@RunWith(AppTestRunner::class)
class LoyaltyProgramTest {
    @Test
    fun theCustomerSeesThePointsAndWhenTheyExpire() {
        val screen = AppScreen.open("myapp://menu/loyaltyProgram")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "points left"))
        // 3600 s and 1800 s of bonus calls: 90 points in all, each bonus with its expiry
        val texts = AppScreen.texts(screen)
        // 3600 s and 1800 s are 60 and 30 minutes, shown as 60 and 30 points left. Together they
        // make the total of 90, also shown as 90 MDL.
        assertTrue(texts.toString(), texts.containsAll(listOf("90", "90 MDL", "60 points left", "30 points left")))
        // startsWith matches an expiry line whatever date follows it.
        assertTrue(texts.toString(), texts.any { it.startsWith("Expires on ") })
    }
}
