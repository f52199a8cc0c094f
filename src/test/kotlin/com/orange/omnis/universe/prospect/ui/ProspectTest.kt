package com.orange.omnis.universe.prospect.ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.ui.*
import org.junit.Test
import org.junit.runner.RunWith

/** J32: once logged out, the dashboard shows the prospect sheet. */
@RunWith(AppTestRunner::class)
class ProspectTest {
    @Test
    fun explore() {
        val main = start(MainActivity::class.java).get()
        idleUntil { "Main balance" in texts(main) }
        clickId(main, "btn_log_out")
        idleUntil(1000) { false }
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(5000) { false }
        println("PROSPECT " + texts(main)); dump(main.window.decorView)
    }
}
