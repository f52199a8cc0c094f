package com.orange.omnis.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.RemoteMessage
import com.huawei.hms.api.HuaweiApiAvailability
import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Job J38: a push delivered to the app's Firebase messaging service is stored and shown in the message centre, on a
 * device with Google Play services.
 */
@RunWith(AppTestRunner::class)
class PushNotificationsTest {

    private fun idle() = repeat(15) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(100)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A device with Google Play services, which the app asks before it takes a push from Firebase Messaging. */
    @Implements(GoogleApiAvailability::class, isInAndroidSdk = false)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /** A Huawei device: HMS Core present, no Google Play services. */
    @Implements(HuaweiApiAvailability::class, isInAndroidSdk = false)
    class HmsCorePresent {
        @Implementation
        fun isHuaweiMobileServicesAvailable(context: Context): Int = com.huawei.hms.api.ConnectionResult.SUCCESS
    }

    private fun shownInTheMessageCentre(): List<String> {
        val activity = Robolectric.buildActivity(PushNotificationsActivity::class.java).setup().get()
        idle()
        return texts(activity.window.decorView)
    }

    private fun push() = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-1")
        .addData("com.batch", "{\"deeplink\":\"myapp://menu/invoices\"}")
        .addData("title", "Your bonus")
        .addData("msg", "You received 1 GB for the weekend")
        .build()

    /** The message as the system hands it to the app's Firebase messaging service. */
    private fun deliver(message: RemoteMessage) {
        val service = Robolectric.buildService(OmnisFcmMessagingService::class.java).create().get()
        service.handleIntent(message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"))
        idle()
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class])
    fun aPushFromFirebaseMessagingIsStoredAndShownInTheMessageCentre() {
        ShadowChoreographer.setPaused(true)
        deliver(push())
        val shown = shownInTheMessageCentre()
        assertTrue(shown.toString(), shown.containsAll(listOf("Your bonus", "You received 1 GB for the weekend")))
    }

    @Test
    fun withoutPlayServicesThePushFromFirebaseMessagingIsLeftToTheOtherService() {
        ShadowChoreographer.setPaused(true)
        deliver(push())
        assertTrue(shownInTheMessageCentre().none { it == "Your bonus" })
    }

    @Test
    @Config(shadows = [HmsCorePresent::class])
    fun aPushFromHmsIsStoredAndShownInTheMessageCentre() {
        ShadowChoreographer.setPaused(true)
        val data = Bundle().apply {
            putString("message_id", "h-1")
            putString("com.batch", "{\"deeplink\":\"myapp://menu/invoices\"}")
            putString("title", "Huawei bonus")
            putString("msg", "You received 2 GB")
        }
        // as HMS hands a data message to the app's service
        Robolectric.buildService(OmnisHmsMessagingService::class.java).create().get()
            .onMessageReceived(com.huawei.hms.push.RemoteMessage(data))
        idle()
        val shown = shownInTheMessageCentre()
        assertTrue(shown.toString(), shown.containsAll(listOf("Huawei bonus", "You received 2 GB")))
    }
}
