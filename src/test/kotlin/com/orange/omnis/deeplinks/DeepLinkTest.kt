/*
 * Checks DeepLink.isValidUri under Robolectric with a plain Application, so the app's own
 * Application does not start. Custom-scheme links pass as they are. An https link passes only with
 * the expected host, the redirect/android.html page and a non-empty path parameter.
 */
package com.orange.omnis.deeplinks

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which links the deep-link activity takes on (job J43). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest {

    @Test
    fun customSchemeLinksAreAlwaysValid() {
        assertTrue(DeepLink.isValidUri(Uri.parse("myapp://menu/invoices")))
    }

    @Test
    fun webLinksNeedTheRedirectHostPathAndAPath() {
        assertTrue(DeepLink.isValidUri(Uri.parse("https://config.myapp.example/redirect/android.html?path=menu/sos")))
        // Each false case changes one part of the valid link above: an empty path value, another
        // page, another host, then the http scheme.
        assertFalse(DeepLink.isValidUri(Uri.parse("https://config.myapp.example/redirect/android.html?path=")))
        assertFalse(DeepLink.isValidUri(Uri.parse("https://config.myapp.example/other.html?path=menu/sos")))
        assertFalse(DeepLink.isValidUri(Uri.parse("https://elsewhere.example/redirect/android.html?path=menu/sos")))
        assertFalse(DeepLink.isValidUri(Uri.parse("http://config.myapp.example/redirect/android.html?path=menu/sos")))
    }
}
