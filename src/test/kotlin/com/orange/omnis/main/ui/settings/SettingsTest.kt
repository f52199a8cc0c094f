/*
 * Walks the More tab's screens from the main screen: settings, about, the trust badge, the
 * third-party libraries list, support and the share action. tapAndFollow() taps a row by its text
 * and returns the next started intent that is not a start-up screen. show() builds the target
 * activity from that intent and idles, after which each screen's texts are checked. The badge and
 * the libraries are both reached from the about screen, while support is reached again from the
 * main screen.
 */
package com.orange.omnis.main.ui.settings

import android.app.Activity
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orange.essentials.otb.OtbActivity
import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.R
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.main.ui.settings.about.AboutActivity
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesActivity
import com.orange.omnis.main.ui.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job J41: from the More tab, the settings' about screen, its trust badge and third-party libraries, the support screen and sharing the app. */
@RunWith(AppTestRunner::class)
class SettingsTest {

    /** Taps the row showing the text and starts the screen it opens. */
    private fun tapAndFollow(from: Activity, text: String): Intent {
        UserSteps.tap(from.window.decorView, text)
        // Start-up screens still in the queue are skipped. first() throws if the queue runs out
        // without any other intent.
        return generateSequence { shadowOf(from).nextStartedActivity }.first { !UserSteps.isStartUpScreen(it) }
    }

    /**
     * Generic over the activity type, so callers get the typed instance. The idle runs after setup
     * so the screen's content is in place before its texts are read.
     */
    private fun <T : Activity> show(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { UserSteps.idle(500) }

    @Test
    fun aboutLibrariesSupportAndSharing() {
        val main = UserSteps.startApp()
        // Setting the selected item id switches the bottom navigation to the More tab, where the
        // Settings and Support rows are tapped.
        main.findViewById<BottomNavigationView>(R.id.bnv_navigation).selectedItemId = R.id.navigation_more
        UserSteps.idle(500)
        val settings = show(SettingsActivity::class.java, tapAndFollow(main, "Settings"))
        val about = show(AboutActivity::class.java, tapAndFollow(settings, "About"))
        // The version is matched as a prefix, so any suffix after Version 1.0 still passes.
        assertTrue(UserSteps.texts(about).toString(), "My App" in UserSteps.texts(about) && UserSteps.texts(about).any { it.startsWith("Version 1.0") })

        val badge = show(OtbActivity::class.java, tapAndFollow(about, "Trust badge"))
        assertTrue(UserSteps.texts(badge).toString(), UserSteps.texts(badge).any { it.startsWith("Location: ") } && "Terms" in UserSteps.texts(badge))

        val libraries = show(ThirdPartyLibrariesActivity::class.java, tapAndFollow(about, "Third-party software"))
        assertTrue(UserSteps.texts(libraries).toString(), UserSteps.texts(libraries).containsAll(listOf("Android Constraint Layout", "Glide", "Kodein")))

        val support = show(SupportActivity::class.java, tapAndFollow(main, "Support"))
        // Share the app is not followed into a screen, because its intent is a chooser and is
        // checked directly.
        val share = tapAndFollow(support, "Share the app")
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent carries
        // the text that is checked.
        val message = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Try My App: https://www.myapp.example/download", message.getStringExtra(Intent.EXTRA_TEXT))
    }
}
