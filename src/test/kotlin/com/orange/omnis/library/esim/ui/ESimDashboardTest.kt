/*
 * Starts the app, switches eSIM support on through the shadowed EuiccManager, and opens the
 * dashboard's eSIM sheet by tapping its title. It then waits until the description and both
 * buttons show. The test checks the get button only by the class of the activity it starts. It
 * builds the switch button's screen with follow() from ESimSteps and waits there for the welcome
 * text.
 */
package com.orange.omnis.library.esim.ui

import android.telephony.euicc.EuiccManager
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.esim.ui.onboarding.ESimLandingScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J26: the dashboard's eSIM sheet offers a line on its SIM card to get an eSIM or to switch to one, and opens those journeys. */
class ESimDashboardTest : ESimSteps() {
    @Test
    fun theESimSheetOpensTheLandingAndTheSwap() {
        val main = UserSteps.startApp()
        shadowOf(app.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        UserSteps.tap(main.window.decorView, app.getString(R.string.eSIM_Universe_Title))
        val get = app.getString(R.string.eSIM_Main_Button)
        val switch = app.getString(R.string.eSIM_Main_Swap_button)
        assertTrue(texts(main).toString(), UserSteps.waitFor { texts(main).containsAll(listOf(app.getString(R.string.eSIM_Main_Description), get, switch)) })
        tap(main, get)
        // Reading nextStartedActivity takes that intent off the queue, so the follow() below finds
        // the switch button's intent and not this one.
        assertEquals(ESimLandingScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(main, switch)
        val welcome = follow()
        assertTrue(texts(welcome).toString(), UserSteps.waitFor { texts(welcome).contains("Move your number to an eSIM") })
    }
}
