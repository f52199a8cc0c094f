package com.orange.omnis.notifications

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.messages.pushnotifications.PushNotificationsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.allInstances
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Job J38: a push handed to the app's notification handlers (as the messaging service does with the intent it
 * receives) is stored and shown in the message centre.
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

    @Test
    fun aPushReceivedIsListedInTheMessageCentre() {
        ShadowChoreographer.setPaused(true)
        val handlers = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.allInstances<NotificationHandler>()
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("com.batch", "{\"deeplink\":\"myapp://menu/invoices\"}")
            .putExtra("title", "Your invoice")
            .putExtra("msg", "Your March invoice is ready")
        assertTrue(handlers.any { it.onIntentReceived(push) })
        idle()
        val activity = Robolectric.buildActivity(PushNotificationsActivity::class.java).setup().get()
        idle()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Your invoice", "Your March invoice is ready")))
    }
}
