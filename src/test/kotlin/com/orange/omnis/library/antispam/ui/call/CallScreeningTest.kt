package com.orange.omnis.library.antispam.ui.call

import com.orange.myorange.AppTestRunner
import com.orange.omnis.library.antispam.ui.call.AntispamSteps.screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J45: with antispam turned on by the user, an incoming call from a number the server lists as spam is rejected. */
@RunWith(AppTestRunner::class)
class CallScreeningTest {

    @Test
    fun spamCallIsRejectedAndCleanCallGoesThrough() {
        AntispamSteps.startWithAntispamOn()

        val spam = screen("+37322900111")
        assertTrue(spam.disallowCall && spam.rejectCall)
        val clean = screen("+37322900333")
        assertFalse(clean.disallowCall || clean.rejectCall)
    }
}
