package com.orange.omnis.library.antispam.ui.call

import android.widget.ImageView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.antispam.ui.call.AntispamSteps.screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job J45: with antispam turned on by the user (from its landing screen), an incoming call from a number the server lists as spam is rejected;
 * a call from a number of the server's directory rings with the directory's name in the overlay.
 */
@RunWith(AppTestRunner::class)
class CallScreeningTest {

    @Test
    fun spamCallIsRejectedCleanCallGoesThroughAndDirectoryCallerIsNamed() {
        val landing = AntispamSteps.startWithAntispamOn()
        assertTrue("Spam filter" in landing)

        val spam = screen("+37322900111")
        assertTrue(spam.disallowCall && spam.rejectCall)
        val clean = screen("+37322900333")
        assertFalse(clean.disallowCall || clean.rejectCall)

        val overlay = AntispamSteps.ring("+37360900555")
        assertTrue(UserSteps.waitFor { UserSteps.texts(overlay).contains("Taxi Centru") })
        assertTrue(UserSteps.waitFor { overlay.findViewById<ImageView>(R.id.iv_verified_caller_logo).drawable != null })
    }
}
