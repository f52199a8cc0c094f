package com.orange.omnis.feature.my_document_ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationViewModel
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment

/** J24: a customer logged in through the login page lists the contracts of their lines (menu/myDocuments). */
@RunWith(AppTestRunner::class)
class MyDocumentsTest {

    /** The login page's work (the page does not render here): its form gives the cookie, which the app's login view model takes. */
    private fun logInThroughTheLoginPage(login: String, password: String) {
        val c = URL(System.getProperty("backend.url") + "login").openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("login=$login&password=$password&returnUri=/".toByteArray()) }
        val wassup = c.getHeaderField("Set-Cookie").substringBefore(";").substringAfter("wassup=")
        val kodein = RuntimeEnvironment.getApplication().kodein.direct
        // what the login page's client hands over when the page ends with the cookie set
        kodein.instance<WebViewAuthenticationViewModel>(WebViewAuthenticationViewModel::class.java.name)
            .login(CookieAuthenticationConfig().apply { cookie = wassup })
        val auth = kodein.instance<AuthenticationService>()
        UserSteps.waitFor { auth.currentAnalyticsAuthenticationType == AnalyticsAuthenticationType.SSO }
    }

    @Test
    fun theCustomerListsTheContractsOfTheirLines() {
        UserSteps.startApp()
        logInThroughTheLoginPage("37360000001", "1111")
        val screen = UserSteps.open("myapp://menu/myDocuments")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "Contract"))
    }
}
