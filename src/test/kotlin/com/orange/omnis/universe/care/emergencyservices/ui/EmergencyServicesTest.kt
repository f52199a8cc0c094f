/*
 * Drives the SOS flow through the screens with the CareScreens helpers, reading the line's main
 * balance over HTTP before and after each step. The credit part taps the first entry of the
 * emergency services list, confirms in the dialog, and builds the result screen from the intent
 * the list asked for. It then cycles that screen through pause and resume and posts a card top-up.
 * The bundle part logs in to a poorer line and checks the repayment in the top-up page's own text.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultActivity
import com.orange.omnis.universe.care.ui.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J6: the dashboard's "SOS services" item opens the emergency services; taking the SOS credit adds 20 MDL, and the next
 * top-up pays back the credit with its 2 MDL fee; an SOS bundle, taken on a line with too little money to pay it, is
 * paid back at the next top-up too.
 */
@RunWith(AppTestRunner::class)
class EmergencyServicesTest {
    @Test
    fun theSosCreditAndAnSosBundleAreRepaidAtTheNextTopUp() {
        val main = start(MainActivity::class.java).get()
        idleUntil { "Main balance" in texts(main) && "SOS services" in texts(main) }
        // Kept as a base: the balance is checked as a difference from it rather than as a fixed
        // sum, so the test holds whatever the line held at start.
        val before = mainBalance(lineInformation())
        click(main, "SOS services")
        val sos = next(main)
        idleUntil { "Credit now, pay later" in texts(sos) }
        // The list is found by its id name at run time, and its first row is the one tapped, so
        // reordering the services changes what this test takes.
        val list = sos.resources.getIdentifier("rv_emergency_services", "id", sos.packageName)
        (find(sos.window.decorView) { it.id == list && it.isShown } as android.view.ViewGroup).getChildAt(0).performClick()
        // The condition is never met, so this only lets 500 ms of work run, giving the
        // confirmation dialog time to open before clickInDialog looks for it.
        idleUntil(500) { false }
        clickInDialog("bt_confirm")
        // start() is used instead of next() because next() returns only the activity, and the
        // controller is needed here for the lifecycle calls below.
        val screen = start(ConsumptionEmergencyServiceSubscriptionResultActivity::class.java, shadowOf(sos).nextStartedActivity)
        val result = screen.get()
        idleUntil(3000) { false }
        assertTrue(texts(result).toString(), "Emergency credit activated" in texts(result))
        assertTrue(texts(result).toString(), "22 MDL will be taken at your next top-up." in texts(result)) // the credit and its fee
        // Only the 20 MDL credit is added now; the 2 MDL fee waits for the top-up.
        assertEquals(before + 20, mainBalance(lineInformation()), 0.001)
        // the customer leaves the app and comes back to the result: the credit is not asked for again
        screen.pause().stop().restart().resume()
        idleUntil(3000) { false }
        assertEquals(before + 20, mainBalance(lineInformation()), 0.001)
        // a card top-up on the payment page
        UserSteps.postForm("topup/card", "msisdn=37360000001&amount=30&card=4111111111111111")
        // Traced: after the credit the balance is before + 20, the top-up adds 30 and the
        // repayment takes 20 + 2, so the balance is before + 28.
        assertEquals(before + 20 + 30 - 22, mainBalance(lineInformation()), 0.001)

        // an SOS bundle (3 MDL) on a line with 1,80 MDL: lent now, taken at the next top-up
        UserSteps.logInToLine("37360000008", "8888")
        idleUntil { "1,80" in texts(main) && "SOS services" in texts(main) }
        click(main, "SOS services")
        val bundles = next(main)
        click(bundles, "Emergency bundles")
        idleUntil { "200 MB" in texts(bundles) }
        click(bundles, "200 MB")
        idleUntil(500) { false }
        clickInDialog("bt_confirm")
        val lent = next(bundles)
        idleUntil(3000) { false }
        assertTrue(texts(lent).toString(), "Emergency bundle activated" in texts(lent))
        // The repayment is read from the top-up answer's page, because lineInformation() defaults
        // to the first line's number.
        val page = UserSteps.postForm("topup/card", "msisdn=37360000008&amount=30&card=4111111111111111").inputStream.reader().readText()
        assertTrue(page, "Balance: 28.80 MDL" in page) // 1,80 + 30 - 3
    }
}
