package com.orange.omnis.library.antispam.ui.call

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.antispam.ui.call.AntispamSteps.screen
import com.orange.phone.multiservice.MultiserviceCache
import com.orange.phone.zalvidor.ZalviDorInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Job J45: with antispam turned on by the user (from its landing screen), an incoming call from a number the server lists as spam is rejected;
 * a call from a number of the server's directory rings with the directory's name in the overlay (without a picture when the
 * entry has none); a spam call let through by a switch the user turned off rings with its spam banner.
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

        AntispamSteps.hangUp("+37360900555")
        // a directory entry without pictures: named, shown without a picture (the app used to end on its avatar's lookup)
        val florist = AntispamSteps.ring("+37360900777")
        assertTrue(UserSteps.waitFor { UserSteps.texts(florist).contains("Iris Flowers") })
        UserSteps.idle(8000) // its picture's lookup ends; a crash of it reaches the test after Crashlytics' wait (up to 7 s)
        assertNull(florist.findViewById<ImageView>(R.id.iv_verified_caller_logo).drawable)

        AntispamSteps.hangUp("+37360900777")
        // telemarketing let through by its switch: the overlay warns of it, it doesn't read "Verified caller"
        val settings = UserSteps.open("myapp://menu/antispam")
        UserSteps.find(UserSteps.findText(settings.window.decorView, "Block telemarketing calls")!!.parent as View, CompoundButton::class.java)!!.performClick()
        UserSteps.idle(1000)
        val telemarketing = AntispamSteps.ring("+37378900222")
        UserSteps.waitFor { UserSteps.texts(telemarketing).contains("Telemarketing") }
        val banner = UserSteps.texts(telemarketing)
        assertTrue(banner.toString(), "Telemarketing" in banner && "Verified caller" !in banner)
    }

    @Test
    fun directoryEntryCachedWithoutReasonForCallRingsNamed() {
        AntispamSteps.startWithAntispamOn()
        // an entry cached before the directory's table had its reason for call: named, without a reason
        val cache = MultiserviceCache.getInstance(RuntimeEnvironment.getApplication())
        cache.putZalviDorInfo(cache.getNormalizedNumber("+37360900888"), ZalviDorInfo().apply { setName("Old Bakery") })
        val overlay = AntispamSteps.ring("+37360900888")
        assertTrue(UserSteps.waitFor { UserSteps.texts(overlay).contains("Old Bakery") })
        AntispamSteps.hangUp("+37360900888")
    }
}
