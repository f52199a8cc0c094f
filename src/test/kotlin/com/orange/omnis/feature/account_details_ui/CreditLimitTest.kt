package com.orange.omnis.feature.account_details_ui

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/** J15: the credit limit of a postpaid line, reached through menu/CreditLimit after a password login. */
@RunWith(AppTestRunner::class)
class CreditLimitTest {
    private val backend = System.getProperty("backend.url")!!

    @After
    fun clearCookies() = CookieManager.getInstance().removeAllCookies(null)

    /** The web login page's form posted as the page does, its redirect handed to the app's web view client. */
    private fun logIn(login: String, password: String) {
        ShadowChoreographer.setPaused(true)
        // the login's last task stops the page's loading animation from a worker thread, where Robolectric's
        // view animation asks for that thread's Choreographer: only that failure is let pass
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (e.message != "The current thread must have a looper!") crash?.uncaughtException(t, e) }
        val activity = Robolectric.buildActivity(WebViewAuthenticationActivity::class.java).setup().get()
        val post = URL(backend + "login").openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("returnUri=myapp%3A%2F%2Flogin&login=$login&password=$password".toByteArray()) }
        post.getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie(backend, it) }
        val location = Uri.parse(post.getHeaderField("Location"))
        activity.webViewDelegate.shouldOverrideUrlLoading(WebView(activity), object : WebResourceRequest {
            override fun getUrl() = location
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val users = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<UserService>()
        UserSteps.waitFor { users.loggedUser.value?.mainMsisdn == login }
    }

    /** The line's credit limit as the backend holds it. */
    private fun limit(): String {
        val c = URL(backend + "eden/v2/md/accountManagement/v1/account").openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", "wassup=w2-8d41e7b3")
        return Regex("\"currentValue\":\"(\\d+)\"").find(c.inputStream.bufferedReader().readText())!!.groupValues[1]
    }

    private fun choose(value: String): android.app.Activity {
        logIn("37360000003", "2222")
        val screen = AppScreen.open("myapp://menu/CreditLimit")
        assertTrue(AppScreen.waitForText(screen, "500 MDL"))
        AppScreen.tap(screen, value)
        AppScreen.tapId(screen, "btn_confirm")
        AppScreen.tapId(screen, "btn_confirm")
        return screen
    }

    @Test
    fun thePostpaidCustomerRaisesTheCreditLimit() {
        val screen = choose("500 MDL")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Your credit limit has been changed."))
        assertEquals("500", limit())
    }

    // lowering the limit takes the difference from the spending room, where only 20 MDL are left
    @Test
    fun aLimitBelowWhatIsSpentIsRefused() {
        val before = limit()
        val screen = choose("100 MDL")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Insufficient balance"))
        assertEquals(before, limit())
    }
}
