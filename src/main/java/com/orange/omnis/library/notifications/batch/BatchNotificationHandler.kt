/*
 * Connects the Batch push SDK to the app's notification handling and copies each Batch push it
 * receives into the local notification table. Incoming pushes arrive either as intents or as
 * Huawei HMS RemoteMessage objects. Both paths end in insertNewNotification, which accepts only
 * intents carrying a "com.batch" extra. It turns that intent into a NotificationDbo and inserts it
 * on a background coroutine scope.
 */
package com.orange.omnis.library.notifications.batch

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.plugin.hms.BatchHms
import com.batch.android.plugin.hms.PushHelper
import com.huawei.hms.push.RemoteMessage
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.notifications.NotificationHandler
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationDbo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

import java.util.Date

@SuppressLint("LogNotTimber")
class BatchNotificationHandler(context: Context) : NotificationHandler(context, 0) {

    private val scope: CoroutineScope = DefaultScope()

    override val handledNotificationType: NotificationType = NotificationType.PUSH_NOTIFICATION

    /**
     * Batch's activity lifecycle helper is registered on the Application, so it sees every
     * activity's lifecycle events.
     */
    override fun registerLifecycleCallbacks(owner: Application) =
        owner.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

    override fun setInAppMessagesDNDModeOn() = Batch.Messaging.setDoNotDisturbEnabled(true)

    override fun setInAppMessagesDNDModeOff(context: Context) {
        Batch.Messaging.setDoNotDisturbEnabled(false)
        // Turning do-not-disturb off also shows the in-app message that Batch held back while the
        // mode was on, if one is pending.
        Batch.Messaging.popPendingMessage()?.let { Batch.Messaging.show(context, it) }
    }

    fun initBatch(batchApiKey: String) {
        Batch.start(batchApiKey)
        // The hex literal is a Long, and toInt keeps its low 32 bits as a signed ARGB Int.
        Batch.Push.setNotificationsColor(0xFFf16e00.toInt())
    }

    override fun onNewToken(token: String) {
    }

    override fun onIntentHandled(intent: Intent?) {
        super.onIntentHandled(intent)
        // The base class handling runs first, then the intent is stored when it comes from Batch.
        insertNewNotification(intent)
    }

    override fun onMessageHandled(remoteMessage: Any?) {
        super.onMessageHandled(remoteMessage)

        // Only HMS messages are converted and stored here
        if (remoteMessage is RemoteMessage) {
            Timber.tag("Batch").d("onMessageHandled batch $remoteMessage")

            // The HMS message is rewrapped as extras on an empty Intent, so it goes through the
            // same insertion path as intent-delivered pushes.
            PushHelper.huaweiMessageToReceiverBundle(remoteMessage)?.let { bundle ->
                val intent = Intent()
                intent.replaceExtras(bundle)
                insertNewNotification(intent)
            }
        }
    }

    override fun onNewIntent(activity: Activity, intent: Intent?) {
        // The intent is forwarded to Batch only when its extras contain either of these push
        // markers; other intents are ignored here.
        if (intent?.extras?.containsKey("fromPush") == true ||
            intent?.extras?.containsKey("com.batch.from_push") == true
        ) {
            Batch.onNewIntent(activity, intent)
        }
    }

    private fun insertNewNotification(intent: Intent?) {
        intent?.let {
            if (it.extras?.containsKey("com.batch") == true) {
                // When the inner lambda shadows "it", "it" is the parsed message; a null result
                // from fromIntent means nothing is stored.
                BatchRemoteMessage.fromIntent(context = context, intent = intent)?.let {
                    val newNotification = NotificationDbo(
                        type = handledNotificationType,
                        title = it.title,
                        message = it.body,
                        imageUrl = it.imageUrl,
                        deepLinkUrl = it.deeplinkUri,
                        date = Date(it.sentTime),
                    )
                    // The insert runs asynchronously, so the log line below can run before the row
                    // is written.
                    scope.launch {
                        notificationDao.insert(arrayOf(newNotification))
                    }
                    Timber.tag("Batch").d("notification inserted: ${newNotification.title} ${newNotification.message} ")
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?): Boolean {
        return when {
            // Any non-null intent is claimed as handled, whatever its contents.
            intent != null -> {
                true
            }
            else -> false
        }
    }

    override fun handleMessage(remoteMessage: Any?): Boolean {
        Timber.tag("Batch").d("handleMessage from batch $remoteMessage")
        return when (remoteMessage) {
            is RemoteMessage -> {
                // Only HMS RemoteMessage instances are passed to Batch's HMS plugin and reported
                // as handled; any other object, including null, returns false.
                BatchHms.onMessageReceived(context, remoteMessage)
                true
            }
            else -> false
        }
    }
}
