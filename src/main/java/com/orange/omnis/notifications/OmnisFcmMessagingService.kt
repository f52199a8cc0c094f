/*
 * Receives Firebase push callbacks and forwards them to the shared OmnisMessagingService, but only
 * when the device's mobile service type resolves to GMS, so just one push provider's callbacks
 * reach the app handlers. Dependencies come from the nearest Kodein container, and the service
 * type is computed once per service instance, on its first callback.
 */
package com.orange.omnis.notifications

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.service.OmnisMobileService
import timber.log.Timber
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Service for data message handling from FCM.
 */
@InternalApi
class OmnisFcmMessagingService : FirebaseMessagingService(), KodeinAware {
    private val _kodein by closestKodein()
    /**
     * Lazy, so the local container extends the closest one only when a dependency is first
     * resolved.
     */
    override val kodein = Kodein.lazy { extend(_kodein) }
    private val omnisMessagingService: OmnisMessagingService by instance()
    private val mobileServiceType: OmnisMobileService.MobileServiceType by lazy {
        OmnisMobileService.getMobileServiceType(applicationContext)
    }

    /**
     * The Firebase base handling runs first; afterwards only the message-receive and direct-boot
     * receive intents reach the shared handlers, so any other action, or a null intent, is left to
     * Firebase alone.
     */
    override fun handleIntent(intent: Intent?) {
        if (mobileServiceType == OmnisMobileService.MobileServiceType.GMS) {
            super.handleIntent(intent)
            if (listOf(
                    "com.google.android.c2dm.intent.RECEIVE",
                    "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT"
                ).contains(intent?.action)
            ) {
                omnisMessagingService.handleIntent(intent)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (mobileServiceType == OmnisMobileService.MobileServiceType.GMS) {
            Timber.d("Notification message: ${remoteMessage.messageId}")
            omnisMessagingService.onMessageReceived(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        if (mobileServiceType == OmnisMobileService.MobileServiceType.GMS) {
            super.onNewToken(token)
            omnisMessagingService.onNewToken(token)
        }
    }
}
