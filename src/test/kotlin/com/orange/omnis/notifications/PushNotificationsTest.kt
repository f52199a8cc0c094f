/*
 * Delivers a push carrying a deep link to the running app through each of the two messaging stacks
 * and checks what the user sees. The Firebase test broadcasts a message intent and also passes it
 * to OmnisFcmMessagingService. It then checks the single system notification, fires its content
 * intent and follows the link to HistoryActivity. Both tests then open the message centre through
 * messageCentre() and look for the push's title and text. The nested HmsCorePresent and
 * PlayServicesMissing shadows fake a Huawei device, and RatingTest's Huawei test uses them too.
 */
package com.orange.omnis.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.RemoteMessage
import com.huawei.hms.api.HuaweiApiAvailability
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.feature.history_feature.history_ui.HistoryActivity
import com.orange.omnis.main.ui.MessagesActivity
import com.orange.omnis.main.ui.navigation.dashboard.toolbaritem.ToolbarItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Job J38: a push received once the app has started shows a system notification, whose tap opens the push's deep link,
 * and is listed in the message centre (the toolbar's item).
 */
@RunWith(AppTestRunner::class)
class PushNotificationsTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A Huawei device: HMS Core present... */
    @Implements(HuaweiApiAvailability::class, isInAndroidSdk = false)
    class HmsCorePresent {
        // While this shadow is installed, @Implementation replaces the real method, so every
        // availability check sees HMS Core as present.
        @Implementation
        fun isHuaweiMobileServicesAvailable(context: Context): Int = com.huawei.hms.api.ConnectionResult.SUCCESS
    }

    /** ...and no Google Play services. */
    @Implements(GoogleApiAvailability::class, isInAndroidSdk = false)
    class PlayServicesMissing {
        /**
         * Returns SERVICE_MISSING, so checks for Play services see none on the device.
         */
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING
    }

    /**
     * The com.batch entry carries JSON holding the deep link. title and msg are the texts the
     * notification and the message centre must show.
     */
    private val push = mapOf(
        "com.batch" to "{\"deeplink\":\"myapp://menu/history\"}",
        "title" to "Your bonus",
        "msg" to "You received 1 GB for the weekend"
    )

    /** The message centre, from the main screen's toolbar item. */
    private fun messageCentre(main: android.app.Activity): List<String> {
        // The click goes to the toolbar item's first child. The !! fails the test if no
        // ToolbarItemView is on the main screen.
        UserSteps.find(main.window.decorView, ToolbarItemView::class.java)!!.getChildAt(0).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MessagesActivity::class.java.name, next.component?.className)
        val centre = Robolectric.buildActivity(MessagesActivity::class.java, next).setup().get()
        // Waiting for the push's message ensures that the texts returned below include it.
        UserSteps.waitForText(centre, push.getValue("msg"))
        return UserSteps.texts(centre)
    }

    @Test
    fun aPushFromFirebaseMessagingIsANotificationThatOpensItsLinkAndIsInTheMessageCentre() {
        val main = UserSteps.startApp()
        // as Google Play services delivers it: broadcast to the app's receivers, and through Firebase's to its messaging service
        val intent = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-1").setData(push).build().toIntent()
            .setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        // The broadcast reaches the app's receivers. The same intent is then also handled by the
        // messaging service.
        app.sendBroadcast(intent)
        // Creating the service under Robolectric gives a live instance, whose handleIntent
        // processes the message the way Firebase dispatches it.
        Robolectric.buildService(OmnisFcmMessagingService::class.java).create().get().handleIntent(intent)
        UserSteps.idle(1000)

        // single() requires exactly one notification, so the broadcast and the service path
        // together must not post the push twice.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your bonus", notification.extras.getString(Notification.EXTRA_TITLE))
        // its tap: the link, opened by the app's activity that takes it
        notification.contentIntent.send()
        val link = shadowOf(app).nextStartedActivity
        assertEquals("myapp://menu/history", link.dataString)
        // The link names no component, so the package manager resolves the activity that handles
        // it. The intent is pinned to that activity before UserSteps.follow starts it.
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertTrue(UserSteps.follow(link.setClassName(handler.packageName, handler.name)) is HistoryActivity)

        val shown = messageCentre(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Your bonus", "You received 1 GB for the weekend")))
    }

    @Test
    @Config(shadows = [HmsCorePresent::class, PlayServicesMissing::class])
    fun onAHuaweiDeviceAPushFromHmsIsInTheMessageCentre() {
        val main = UserSteps.startApp()
        // The bundle mirrors an HMS data message: a message id plus every key and value of push.
        val data = Bundle().apply {
            putString("message_id", "h-1")
            push.forEach { (key, value) -> putString(key, value) }
        }
        // as HMS hands a data message to the app's service
        Robolectric.buildService(OmnisHmsMessagingService::class.java).create().get()
            .onMessageReceived(com.huawei.hms.push.RemoteMessage(data))
        // The HMS path shows no notification that this test checks; only the message centre is
        // inspected.
        UserSteps.idle(1000)
        val shown = messageCentre(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Your bonus", "You received 1 GB for the weekend")))
    }
}
