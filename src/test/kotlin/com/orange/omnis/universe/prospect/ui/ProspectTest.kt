/*
 * Logs out through the dashboard's log-out button and the positive button of the alert that
 * follows. It then waits for a shown sign-in button, checks that its grandparent is a
 * NestedScrollView, and checks that the main balance label is gone.
 */
package com.orange.omnis.universe.prospect.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.ui.*
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J32: once the customer logs out, the dashboard gives the line's sheet up for the prospect sheet and its sign-in. */
@RunWith(AppTestRunner::class)
class ProspectTest {
    @Test
    fun loggingOutShowsTheProspectSheet() {
        val main = start(MainActivity::class.java).get()
        idleUntil { "Main balance" in texts(main) }
        clickId(main, "btn_log_out")
        idleUntil(500) { false }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val signIn = main.resources.getIdentifier("btn_sign_in", "id", main.packageName)
        idleUntil { find(main.window.decorView) { it.id == signIn && it.isShown } != null }
        // Only the simple class name of the button's grandparent is compared, so any class with
        // that name passes.
        assertNotNull(find(main.window.decorView) { it.id == signIn && it.isShown && it.parent.parent.javaClass.simpleName == "NestedScrollView" })
        assertFalse("Main balance" in texts(main))
    }
}
