/*
 * Checks under Robolectric which URIs DeepLink.isValidUri accepts, and that DeepLinkActivity opens
 * a link's screen only once. The first two tests call the static check directly. The third starts
 * the app and launches the activity with a VIEW intent. It reads the next started activity from
 * the application's shadow, then takes the activity through pause, stop, restart and resume and
 * expects nothing new to start.
 */
package com.orange.omnis.deeplinks

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.orange.myorange.AppTestRunner
import com.orange.myorange.OMDApplication
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Which links the deep-link activity takes on (job J43). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest {

    @Test
    fun customSchemeLinksAreAlwaysValid() {
        assertTrue(DeepLink.isValidUri(Uri.parse("myapp://menu/invoices")))
    }

    @Test
    fun webLinksNeedTheRedirectHostPathAndAPath() {
        // Accepted: https, the redirect host, the redirect/android.html page and a non-empty path
        // parameter. Each line below breaks one of these, in order: empty path, other page, other
        // host, plain http.
        assertTrue(DeepLink.isValidUri(Uri.parse("https://config.myapp.example/redirect/android.html?path=menu/sos")))
        assertFalse(DeepLink.isValidUri(Uri.parse("https://config.myapp.example/redirect/android.html?path=")))
        assertFalse(DeepLink.isValidUri(Uri.parse("https://config.myapp.example/other.html?path=menu/sos")))
        assertFalse(DeepLink.isValidUri(Uri.parse("https://elsewhere.example/redirect/android.html?path=menu/sos")))
        assertFalse(DeepLink.isValidUri(Uri.parse("http://config.myapp.example/redirect/android.html?path=menu/sos")))
    }

    /** The link's screen closed, the user is back on the link's activity: the link is not handled again. */
    @Test
    @Config(application = OMDApplication::class)
    fun aLinksScreenOpensOnceWhenTheUserComesBackFromIt() {
        UserSteps.startApp()
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/settings")).setClass(app, DeepLinkActivity::class.java)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().use { deepLink ->
            UserSteps.idle(500)
            assertEquals(SettingsActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            // the settings screen over it, then closed by the user
            deepLink.pause().stop().restart().resume()
            UserSteps.idle(500)
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
