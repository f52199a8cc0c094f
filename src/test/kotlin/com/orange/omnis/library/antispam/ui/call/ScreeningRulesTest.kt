/*
 * Runs the screening rules in sequence with antispam on. First the active network is removed, and
 * the top spam list loaded during activation decides alone. Turning the telemarketing switch off
 * then lets the same telemarketing number through. Once the network is back and 30 reports vote
 * that number a scam on the server, it is blocked again even with its switch off.
 */
package com.orange.omnis.library.antispam.ui.call

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.CompoundButton
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.antispam.ui.call.AntispamSteps.screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules the screening rests on: the top spam list decides when the server can't be reached, the server's answer
 * when it can; the settings choose what is blocked, and a switch turned off frees the numbers already blocked for its reason.
 */
@RunWith(AppTestRunner::class)
class ScreeningRulesTest {

    @Test
    fun offlineTheTopSpamListDecidesAndTheSettingsChooseWhatIsBlocked() {
        AntispamSteps.startWithAntispamOn()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is saved before it is cleared, so the online part can restore it.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val scam = screen("+37322900111")
        assertTrue(scam.disallowCall && scam.rejectCall)
        val telemarketing = screen("+37378900222")
        // Offline, the telemarketing number is blocked too while its switch is still on.
        assertTrue(telemarketing.disallowCall && telemarketing.rejectCall)

        // telemarketing no longer blocked: the number blocked above comes through
        val settings = UserSteps.open("myapp://menu/antispam")
        val row = UserSteps.findText(settings.window.decorView, "Block telemarketing calls")!!.parent as View
        UserSteps.find(row, CompoundButton::class.java)!!.performClick()
        // One second lets the settings change be stored before the next screening.
        UserSteps.idle(1000)
        val again = screen("+37378900222")
        assertFalse(again.disallowCall || again.rejectCall)

        // back online, the number has since been voted a scam by other users: the server's answer decides, not the list's
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Thirty reports voting S are posted from outside the app, so the same number is rejected
        // even though telemarketing blocking is off.
        AntispamSteps.othersVote("+37378900222", "S", 30)
        val nowScam = screen("+37378900222")
        assertTrue(nowScam.disallowCall && nowScam.rejectCall)
    }
}
