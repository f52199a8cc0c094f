package com.orange.omnis.library.antispam.ui.call

import android.content.Context
import android.net.ConnectivityManager
import android.widget.CompoundButton
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.call.AntispamSteps.screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the screening rests on: the top spam list decides when the server can't be reached; the settings choose what is blocked. */
@RunWith(AppTestRunner::class)
class ScreeningRulesTest {

    @Test
    fun offlineTheTopSpamListDecidesAndTheSettingsChooseWhatIsBlocked() {
        AntispamSteps.startWithAntispamOn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        val scam = screen("+37322900111")
        assertTrue(scam.disallowCall && scam.rejectCall)

        val settings = UserSteps.open("myapp://menu/antispam")
        settings.findViewById<CompoundButton>(R.id.sw_telemarketing_calls).performClick()
        val telemarketing = screen("+37378900222")
        assertFalse(telemarketing.disallowCall || telemarketing.rejectCall)
    }
}
