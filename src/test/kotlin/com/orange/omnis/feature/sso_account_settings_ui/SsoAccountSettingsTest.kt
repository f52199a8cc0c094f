/*
 * Logs in, switches the main screen to the More tab, taps account settings, and builds the
 * web-view activity that the tap started. Robolectric's web view only records the URL it is asked
 * to load. The test therefore fetches that URL itself over HTTP, sending the web view's cookies,
 * and checks that the returned page shows the logged-in account and its customer.
 */
package com.orange.omnis.feature.sso_account_settings_ui

import android.webkit.CookieManager
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J25: after a login through the login page, the More tab's account settings load the login service's page of the account. */
@RunWith(AppTestRunner::class)
class SsoAccountSettingsTest {
    @Test
    fun theSettingsPageShowsTheLoggedInAccount() {
        val main = UserSteps.startApp()
        UserSteps.logIn("37360000001", "1111")
        // Setting the selected item by id switches the tab without a tap. The idle after it lets
        // the More page build before its item is tapped.
        main.findViewById<BottomNavigationView>(com.orange.omnis.main.ui.R.id.bnv_navigation).selectedItemId = com.orange.omnis.main.ui.R.id.navigation_more
        UserSteps.idle(500)
        UserSteps.tap(main.window.decorView, "Account settings")
        // The intent the tap started is not run by Robolectric, so the activity is built from it
        // by hand.
        val screen = Robolectric.buildActivity(SsoAccountSettingsWVActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val url = shadowOf(UserSteps.find(screen.findViewById(R.id.customwebview), WebView::class.java)).lastLoadedUrl
        // the page as the web view gets it, with its cookies
        val page = URL(url).openConnection() as HttpURLConnection
        // The cookies set by the login are sent, so the page is served for that session. With no
        // cookie stored, the request goes out without one.
        CookieManager.getInstance().getCookie(url)?.let { page.setRequestProperty("Cookie", it) }
        // The URL is the assertion message, so a failed status shows which page was requested.
        assertEquals(url, 200, page.responseCode)
        val html = page.inputStream.bufferedReader().readText()
        assertTrue(html, html.contains("Account settings") && html.contains("37360000001: Prepaid S") && html.contains("CUST-1001"))
    }
}
