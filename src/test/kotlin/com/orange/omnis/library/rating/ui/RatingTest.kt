/*
 * Follows two deep links through DeepLinkActivity after the app's normal start and checks where
 * the rating flow leads. followLink() builds the link intent, sets up the activity, waits, and
 * passes the application to a check lambda. That lambda inspects the latest dialog and the
 * application's queue of started activities. The first test accepts the rating prompt and expects
 * the Play Store app to open on this app's details page. The second installs shadows that report
 * HMS Core present and Play services missing, and expects a browser link to the AppGallery page
 * instead.
 */
package com.orange.omnis.library.rating.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.orange.myorange.AppTestRunner
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.notifications.PushNotificationsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job J35: the link menu/rating/choice invites the user to rate the app in a prompt, whose Rate opens the app's store page. */
@RunWith(AppTestRunner::class)
class RatingTest {

    @Test
    fun thePromptsRateOpensTheAppsStorePage() {
        followLink("menu/rating/choice") { app ->
            val prompt = ShadowDialog.getLatestDialog() as MaterialDialog
            // UserSteps.texts reads the dialog's whole window, so the title and message are found
            // however the dialog lays them out. The collected list becomes the failure message.
            val texts = UserSteps.texts(prompt.window!!.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("Rate the app", "Do you like the app? Rate it in the store.")))
            // getActionButton returns the dialog's positive button; clicking it must both dismiss
            // the prompt and start the store.
            prompt.getActionButton(WhichButton.POSITIVE).performClick()
            // Idling lets the dismissal and the activity start that the click posted be processed
            // before they are asserted.
            UserSteps.idle(300)
            assertFalse(prompt.isShowing)
            // the Play Store's page of the app
            val store = shadowOf(app).nextStartedActivity
            assertEquals("market://details?id=${app.packageName}", store.dataString)
            // Checking the component's package pins the intent to the Play Store app itself, not
            // to any handler of market links.
            assertEquals("com.android.vending", store.component?.packageName)
        }
    }

    /** On a Huawei device (no AppGallery app here) the link menu/rating opens the app's AppGallery page in the browser. */
    @Test
    @Config(shadows = [PushNotificationsTest.HmsCorePresent::class, PushNotificationsTest.PlayServicesMissing::class])
    fun onAHuaweiDeviceTheRatingLinkOpensTheStorePageInTheBrowser() {
        // The @Config shadows replace both SDKs' availability checks for this test only. The app
        // therefore sees a device with HMS Core and without Play services.
        followLink("menu/rating") { app ->
            val store = shadowOf(app).nextStartedActivity
            // store is read with ?. because nextStartedActivity may be null, so the assertion
            // fails on a null value instead of throwing.
            assertEquals("https://appgallery.cloud.huawei.com/appDetail?pkgName=${app.packageName}", store?.dataString)
        }
    }

    /** Starts the app, then follows the link myapp://[path] and lets its screens settle. */
    private fun followLink(path: String, check: (Application) -> Unit) {
        UserSteps.startApp()
        val app = RuntimeEnvironment.getApplication()
        // setClass sends the VIEW intent straight to DeepLinkActivity instead of resolving it
        // through intent filters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("myapp://$path")).setClass(app, DeepLinkActivity::class.java)
        // use closes the controller after check has run, which tears the activity down before the
        // next test.
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().use {
            UserSteps.idle(1000)
            check(app)
        }
    }
}
