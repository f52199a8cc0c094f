/*
 * Opens SettingsActivity, taps its language row and takes the intent that row started for a
 * result. The test builds LanguageChangeActivity from that intent, picks the Russian radio button
 * and finishes the screen. It then checks two things: the preferred language in UserService from
 * the Kodein container, and the result code the language screen returns to settings.
 */
package com.orange.omnis.main.ui.settings

import android.view.View
import android.widget.RadioButton
import com.orange.myorange.AppTestRunner
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.LanguageChangeActivity
import com.orange.omnis.main.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J41: the settings' language row opens the language screen, where picking a language makes it the preferred one. */
@RunWith(AppTestRunner::class)
class LanguageChangeTest {

    @Test
    fun pickingALanguageMakesItThePreferredOne() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.buildIntent(app, true)).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        settings.findViewById<View>(R.id.l_menu_language).performClick()
        // nextStartedActivityForResult is used because the row starts the language screen
        // expecting a result. The test fails if it was started any other way.
        val started = shadowOf(settings).nextStartedActivityForResult
        assertEquals(LanguageChangeActivity::class.java.name, started.intent.component!!.className)

        val controller = Robolectric.buildActivity(LanguageChangeActivity::class.java, started.intent).setup()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The radio button's id comes from the app module's R, not from main.ui's.
        controller.get().findViewById<RadioButton>(com.orange.myorange.R.id.rb_russian).performClick()
        // Idling after the click lets the work the click posted, such as saving the choice, run
        // before the screen is finished.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        controller.get().finish()

        val userService = (app as KodeinAware).kodein.direct.instance<UserService>()
        // preferredLanguage is read through value, so the new choice must already be stored with
        // no further idling.
        assertEquals("ru", userService.preferredLanguage.value?.language)
        // The result code tells the settings screen that the language changed.
        assertEquals(SettingsActivity.RESULT_LANGUAGE_UPDATED, shadowOf(controller.get()).resultCode)
    }
}
