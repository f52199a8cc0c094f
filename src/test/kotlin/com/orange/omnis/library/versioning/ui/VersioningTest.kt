/*
 * Checks the app's version check against the backend's thresholds. Before each check, the test
 * rewrites the installed versionName in the shadow package manager. The first test sets 0.9,
 * starts MainActivity and waits until the app starts VersioningActivity. It then checks that the
 * forced-update screen has no Continue button, that Update opens the store, and that back finishes
 * the screen. The second test calls VersioningUiContract directly through a local check() that
 * turns the contract's callback into the versioningState extra, then walks through the states an
 * optional update takes after the user turns it off.
 */
package com.orange.omnis.library.versioning.ui

import android.content.Intent
import android.view.View
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract
import com.orange.omnis.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Job J36: the app checks its version against the backend stand-in (end of life 0.5, minimum 1.0, latest 1.1); an update opens the store. */
@RunWith(AppTestRunner::class)
class VersioningTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun installedVersion(name: String) {
        // getInternalMutablePackageInfo edits the package info in place, so the app sees the new
        // versionName the next time it asks the package manager.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    @Test
    fun aForcedUpdateShowsTheVersioningScreenAtTheAppsStart() {
        // 0.9 is below the minimum of 1.0, so a mandatory update is expected.
        installedVersion("0.9")
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var intent: Intent? = null
        // Each waitFor round drains the started activities looking for the versioning intent. Once
        // that intent is found, the ?: keeps it, so later rounds do not drain the queue again.
        assertTrue(UserSteps.waitFor {
            intent = intent ?: generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == VersioningActivity::class.java.name }
            intent != null
        })
        // The activity is built from the intent the app sent itself, so it carries whatever state
        // the check put in.
        val screen = Robolectric.buildActivity(VersioningActivity::class.java, intent).setup().get()
        UserSteps.idle(300)
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.texts(screen).contains("Update needed"))
        // isShown is false whenever the button or any of its ancestors is not visible.
        assertFalse(screen.findViewById<View>(R.id.bt_continue).isShown)
        // Update opens the app's page in the Play Store
        shadowOf(app).clearNextStartedActivities()
        // The queue was cleared just before, so the next intent read is the one Update fires.
        screen.findViewById<View>(R.id.bt_update).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertEquals("com.android.vending", store.component?.packageName)
        // a forced update cannot be skipped: back leaves the app
        screen.onBackPressedDispatcher.onBackPressed()
        // Back on a forced update finishes the screen instead of continuing into the app.
        assertTrue(screen.isFinishing)
    }

    /** An optional update the user turned off is not shown again, until a mandatory update turns it back on. */
    @Test
    fun optionalUpdatesTurnedOffStayHiddenUntilAMandatoryOne() {
        ShadowChoreographer.setPaused(true)
        val contract = (app as KodeinAware).kodein.direct.instance<VersioningUiContract>()
        // check() asks the contract, waits with a limit of 3_000 for the callback, and returns the
        // intent's versioningState extra. It returns null when no intent came.
        fun check(): String? {
            var intent: Intent? = null
            contract.getIntent(app) { intent = it }
            UserSteps.waitFor(3_000) { intent != null }
            return intent?.getStringExtra("versioningState")
        }
        // At 1.0 the version meets the minimum but is below the latest, 1.1, so the check offers
        // the optional update.
        installedVersion("1.0")
        // Only the state extra is needed, so it is copied into a fresh intent for the screen.
        val intent = Intent(app, VersioningActivity::class.java).putExtra("versioningState", check())
        Robolectric.buildActivity(VersioningActivity::class.java, intent).setup().use { screen ->
            UserSteps.idle(300)
            // Ticking the never-ask box and then tapping Continue turns optional updates off and
            // closes the screen.
            screen.get().findViewById<View>(R.id.cb_never_ask).performClick()
            screen.get().findViewById<View>(R.id.bt_continue).performClick()
            assertTrue(screen.get().isFinishing)
        }
        // With optional updates turned off, the same version gets no intent at all.
        assertNull(check())
        installedVersion("0.9")
        // Dropping below the minimum still forces the update, whatever the setting.
        assertEquals("MANDATORY_UPDATE", check())
        installedVersion("1.0")
        // Back at 1.0 the optional update shows again, because the mandatory one turned the
        // setting back on.
        assertEquals("OPTIONAL_UPDATE", check())
    }
}
