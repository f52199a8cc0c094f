/*
 * Opens a weblink_ deep link whose path carries a page under the backend URL property. Through the
 * WebView's shadow, it checks that this page is the last URL the app's screen loaded.
 */
package com.orange.omnis.main.ui.deeplinks

import android.webkit.WebView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job J43: a weblink deep link opens its page in the app's web view screen. */
@RunWith(AppTestRunner::class)
class WebLinkTest {

    @Test
    fun aWebLinkOpensItsPageInTheWebView() {
        UserSteps.startApp()
        val page = System.getProperty("backend.url") + "login"
        val screen = UserSteps.open("myapp://weblink_$page")
        val web = UserSteps.find(screen.window.decorView, WebView::class.java)
        // If no WebView is found, the assertion compares the page with null and fails.
        assertEquals(page, web?.let { shadowOf(it).lastLoadedUrl })
    }
}
