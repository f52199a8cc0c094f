/*
 * Checks that the terms accepted at start-up are not asked for again. The
 * TermsAndConditionsUiContract from the Kodein container passes its intent to a callback, and
 * startupIntent() captures that intent. The test uses it to build TermsAndConditionsActivity and
 * tap Accept. It then asks the contract again and expects no intent.
 */
package com.orange.omnis.library.termsandconditions.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.onboarding.library.termsandconditions.ui.contract.TermsAndConditionsUiContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J34: the start-up asks for the terms and conditions until they are accepted. */
@RunWith(AppTestRunner::class)
class TermsAndConditionsTest {

    @Test
    fun acceptedTermsAreNotAskedAgain() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val terms = (app as KodeinAware).kodein.direct.instance<TermsAndConditionsUiContract>()
        // The first call must return an intent, and the !! fails the test at once if the terms are
        // not asked for.
        val intent = startupIntent(terms)!!
        Robolectric.buildActivity(TermsAndConditionsActivity::class.java, intent).setup().use { activity ->
            idle()
            assertEquals("I have read and accept the terms and conditions",
                activity.get().findViewById<TextView>(R.id.tv_terms_and_conditions_label).text.toString())
            activity.get().findViewById<View>(R.id.bt_accept).performClick()
            // The accept tap must close the screen.
            assertTrue(activity.get().isFinishing)
        }
        // Asked again after acceptance, the contract gives no intent, so startupIntent returns
        // null.
        assertNull(startupIntent(terms))
    }

    /**
     * The captured value is read as soon as getIntent returns. Only a callback made before that
     * return is seen, and a later one leaves null.
     */
    private fun startupIntent(terms: TermsAndConditionsUiContract): Intent? {
        var intent: Intent? = null
        terms.getIntent(RuntimeEnvironment.getApplication()) { intent = it }
        return intent
    }

    /**
     * Ten rounds of 100 ms looper time and a 50 ms real sleep, so about half a second of wall
     * time.
     */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
}
