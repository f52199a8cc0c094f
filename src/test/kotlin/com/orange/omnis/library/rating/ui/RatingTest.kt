package com.orange.omnis.library.rating.ui

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.orange.myorange.AppTestRunner
import com.orange.omnis.deeplinks.DeepLinkActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.orange.omnis.library.rating.domain.RatingService
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J35: the link menu/rating/choice invites the user to rate the app in a dialog, whose refusal is kept. */
@RunWith(AppTestRunner::class)
class RatingTest {

    @Test
    fun noThanksIsKept() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/rating/choice")).setClass(app, DeepLinkActivity::class.java)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().use { deepLink ->
            idle()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            assertTrue(dialog.isShowing)
            dialog.getActionButton(WhichButton.NEGATIVE).performClick()
            idle()
            assertFalse(dialog.isShowing)
            // the refusal is kept: no invitation for a while, whatever the run of successful transactions
            val ratingService = (app as KodeinAware).kodein.direct.instance<RatingService>()
            repeat(3) { assertFalse(ratingService.mustDisplayRatingInvitation(true)) }
        }
    }

    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
}
