package com.orange.omnis.library.authentication

import android.app.Activity
import android.view.View
import android.webkit.CookieManager
import com.orange.myorange.AppTestRunner
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.settings.LogoutMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** J1 log in (the network line at the start, the web login with a password) and J2 log out. */
// the start test first: a web login leaves its account logged in for the rest of the run
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val userService get() = (app as KodeinAware).kodein.direct.instance<UserService>()

    @Before
    fun pause() = ShadowChoreographer.setPaused(true)

    // the web view's cookies outlive a test's application
    @After
    fun clearCookies() = CookieManager.getInstance().removeAllCookies(null)

    private fun Activity.visible(id: String): Boolean =
        findViewById<View>(resources.getIdentifier(id, "id", packageName))?.isShown == true

    @Test
    fun aStartLogsTheNetworkLineInAndLogoutReturnsToTheLoggedOutDashboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UserSteps.waitFor { userService.loggedUser.value != null && activity.visible("tv_plan_name") }
        assertEquals("37360000001", userService.loggedUser.value?.mainMsisdn)
        assertTrue(activity.visible("tv_plan_name"))

        LogoutMenuItem.logout(activity)
        UserSteps.waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        UserSteps.waitFor { activity.visible("btn_sign_in") }
        assertNull(userService.loggedUser.value)
        assertTrue(activity.visible("btn_sign_in"))
    }

    @Test
    fun aWebLoginWithPasswordLogsItsAccountIn() {
        UserSteps.webLogin("37360000003", "2222")
        UserSteps.waitFor { userService.loggedUser.value != null }
        assertEquals("37360000003", userService.loggedUser.value?.mainMsisdn)
    }

    @Test
    fun aWrongPasswordIsRefusedAndThePageCloses() {
        val activity = UserSteps.webLogin("37360000003", "9999")
        UserSteps.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertNull(userService.loggedUser.value)
    }
}
