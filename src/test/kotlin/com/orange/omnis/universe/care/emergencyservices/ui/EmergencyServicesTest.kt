package com.orange.omnis.universe.care.emergencyservices.ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.ui.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J6: the dashboard's "SOS services" item opens the emergency services; taking the SOS credit adds 20 MDL, and the next
 * top-up pays back the credit with its 2 MDL fee.
 */
@RunWith(AppTestRunner::class)
class EmergencyServicesTest {
    @Test
    fun theSosCreditIsGrantedToTheLine() {
        val main = start(MainActivity::class.java).get()
        idleUntil { "Main balance" in texts(main) && "SOS services" in texts(main) }
        val before = mainBalance(lineInformation())
        click(main, "SOS services")
        val sos = next(main)
        idleUntil { "Credit now, pay later" in texts(sos) }
        val list = sos.resources.getIdentifier("rv_emergency_services", "id", sos.packageName)
        (find(sos.window.decorView) { it.id == list && it.isShown } as android.view.ViewGroup).getChildAt(0).performClick()
        idleUntil(500) { false }
        clickInDialog("bt_confirm")
        val result = next(sos)
        idleUntil(3000) { false }
        assertTrue(texts(result).toString(), "Emergency credit activated" in texts(result))
        assertTrue(texts(result).toString(), "22 MDL will be taken at your next top-up." in texts(result)) // the credit and its fee
        assertEquals(before + 20, mainBalance(lineInformation()), 0.001)
        // a card top-up on the payment page
        UserSteps.postForm("topup/card", "msisdn=37360000001&amount=30&card=4111111111111111")
        assertEquals(before + 20 + 30 - 22, mainBalance(lineInformation()), 0.001)
    }
}
