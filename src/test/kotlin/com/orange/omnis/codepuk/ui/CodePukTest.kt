/*
 * Starts the app as from the launcher, waits for the dashboard's PUK code item, taps it and checks
 * that the screen it starts shows the line number and both PUK codes, listing the texts found when
 * it fails.
 */
package com.orange.omnis.codepuk.ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J9: the dashboard's "PUK code" item shows the PUK codes of the line, as the backend stand-in keeps them. */
@RunWith(AppTestRunner::class)
class CodePukTest {

    @Test
    fun showsTheLinesPukCodes() {
        val main = UserSteps.startApp()
        UserSteps.waitForText(main, "PUK code")
        UserSteps.tap(main.window.decorView, "PUK code")
        val screen = UserSteps.next()
        val codes = listOf("Line 37360000001", "PUK: 40719263", "PUK2: 81530472")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitFor { UserSteps.texts(screen).containsAll(codes) })
    }
}
