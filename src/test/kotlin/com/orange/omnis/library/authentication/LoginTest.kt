package com.orange.omnis.library.authentication

import android.app.Activity
import android.view.View
import android.webkit.CookieManager
import com.orange.myorange.AppTestRunner
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.authentication.domain.logintasks.LoginTaskProcessor
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** J1 log in (the network line at the start, the web login with a password from the logged-out dashboard) and J2 log out. */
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

    private fun logOut(main: Activity) {
        LogoutMenuItem.logout(main)
        UserSteps.waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        UserSteps.waitFor { main.visible("btn_sign_in") }
    }

    /** From the app's start, its line logged out: the logged-out dashboard's "Log in", then the login screen's web login. */
    private fun webLoginFromDashboard(password: String): Pair<LoginActivity, WebViewAuthenticationActivity> {
        val main = UserSteps.startApp()
        logOut(main)
        UserSteps.tap(main.window.decorView, "Log in")
        val login = UserSteps.next(main) as LoginActivity
        login.findViewById<View>(login.resources.getIdentifier("bt_authentication_start", "id", login.packageName)).performClick()
        val web = UserSteps.webLogin("37360000003", password, UserSteps.next(login) as WebViewAuthenticationActivity)
        return login to web
    }

    @Test
    fun aStartLogsTheNetworkLineInAndLogoutReturnsToTheLoggedOutDashboard() {
        val activity = UserSteps.startApp()
        UserSteps.waitFor { userService.loggedUser.value != null && activity.visible("tv_plan_name") }
        assertEquals("37360000001", userService.loggedUser.value?.mainMsisdn)
        assertTrue(activity.visible("tv_plan_name"))

        logOut(activity)
        assertNull(userService.loggedUser.value)
        assertTrue(activity.visible("btn_sign_in"))
    }

    @Test
    fun aWebLoginWithPasswordLogsItsAccountIn() {
        val (login, web) = webLoginFromDashboard("2222")
        UserSteps.waitFor { login.isFinishing && web.isFinishing }
        assertEquals("37360000003", userService.loggedUser.value?.mainMsisdn)
        assertTrue(login.isFinishing && web.isFinishing)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheLoginScreensError() {
        val (login, web) = webLoginFromDashboard("9999")
        // the web login's access-denied message
        val refused = login.getString(login.resources.getIdentifier("authentication_webview_url_error", "string", login.packageName))
        UserSteps.waitFor { web.isFinishing && refused in UserSteps.texts(login) }
        assertTrue(web.isFinishing)
        assertTrue(UserSteps.texts(login).toString(), refused in UserSteps.texts(login))
        assertNull(userService.loggedUser.value)
    }

    /** A login that ends while no login screen is open any more (the user left it): its login tasks still end. */
    @Test
    fun theLoginTasksEndWhenNoLoginScreenIsOpen() {
        UserSteps.startApp()
        val tasks = (app as KodeinAware).kodein.direct.instance<LoginTaskProcessor>()
        tasks.processAllTasks(app, LoginTask.Event.AUTHENTICATED) {}
        UserSteps.waitFor { tasks.processorState.value !is TaskProcessor.State.Processing }
        assertEquals(TaskProcessor.State.ProcessSucceeded(LoginTask.Event.AUTHENTICATED), tasks.processorState.value)
    }
}
