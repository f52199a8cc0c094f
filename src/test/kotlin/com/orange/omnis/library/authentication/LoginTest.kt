package com.orange.omnis.library.authentication

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationActivity
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.settings.LogoutMenuItem
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/** J1 log in (the network line at the start, the web login with a password) and J2 log out. */
// the start test first: a web login leaves its account logged in for the rest of the run
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppTestRunner::class)
class LoginTest {
    private val backend = System.getProperty("backend.url")!!
    private val app get() = RuntimeEnvironment.getApplication()
    private val userService get() = (app as KodeinAware).kodein.direct.instance<UserService>()

    @Before
    fun pause() = ShadowChoreographer.setPaused(true)

    // the web view's cookies outlive a test's application
    @After
    fun clearCookies() = CookieManager.getInstance().removeAllCookies(null)

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun Activity.visible(id: String): Boolean =
        findViewById<View>(resources.getIdentifier(id, "id", packageName))?.isShown == true

    @Test
    fun aStartLogsTheNetworkLineInAndLogoutReturnsToTheLoggedOutDashboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle { userService.loggedUser.value != null && activity.visible("tv_plan_name") }
        assertEquals("37360000001", userService.loggedUser.value?.mainMsisdn)
        assertTrue(activity.visible("tv_plan_name"))

        LogoutMenuItem.logout(activity)
        idle { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle { activity.visible("btn_sign_in") }
        assertNull(userService.loggedUser.value)
        assertTrue(activity.visible("btn_sign_in"))
    }

    /** Posts the web login page's form as the page would, and hands the redirect to the app's web view client. */
    private fun webLogin(login: String, password: String): WebViewAuthenticationActivity {
        val activity = Robolectric.buildActivity(WebViewAuthenticationActivity::class.java).setup().get()
        val post = URL(backend + "login").openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write("returnUri=myapp%3A%2F%2Flogin&login=$login&password=$password".toByteArray()) }
        assertEquals(302, post.responseCode)
        post.getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie(backend, it) }
        val location = Uri.parse(post.getHeaderField("Location"))
        val request = object : WebResourceRequest {
            override fun getUrl() = location
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(activity.webViewDelegate.shouldOverrideUrlLoading(WebView(activity), request))
        return activity
    }

    @Test
    fun aWebLoginWithPasswordLogsItsAccountIn() {
        webLogin("37360000003", "2222")
        idle { userService.loggedUser.value != null }
        assertEquals("37360000003", userService.loggedUser.value?.mainMsisdn)
    }

    @Test
    fun aWrongPasswordIsRefusedAndThePageCloses() {
        val activity = webLogin("37360000003", "9999")
        idle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertNull(userService.loggedUser.value)
    }
}
