/*
 * Receives HMS push callbacks and forwards them to the shared OmnisMessagingService only when the
 * device's mobile service type resolves to HMS, matching the Firebase service so that one
 * provider's callbacks reach the app handlers. The service type is evaluated lazily, once per
 * service instance.
 */
package com.orange.omnis.notifications

import android.content.Intent
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.service.OmnisMobileService
import timber.log.Timber
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Service for data message handling from HMS.
 */
@InternalApi
class OmnisHmsMessagingService() : HmsMessageService(), KodeinAware {
    private val _kodein by closestKodein()
    override val kodein = Kodein.lazy { extend(_kodein) }
    private val omnisMessagingService: OmnisMessagingService by instance()
    private val mobileServiceType: OmnisMobileService.MobileServiceType by lazy {
        OmnisMobileService.getMobileServiceType(applicationContext)
    }

    /**
     * Unlike the Firebase service, every intent is forwarded after the base handling, with no
     * filter on its action.
     */
    override fun handleIntentMessage(intent: Intent) {
        if (mobileServiceType == OmnisMobileService.MobileServiceType.HMS) {
            super.handleIntentMessage(intent)
            omnisMessagingService.handleIntent(intent)
        }
    }

    /**
     * The message may be null; the log then prints null and the null is passed on to the handlers
     * unchanged.
     */
    override fun onMessageReceived(message: RemoteMessage?) {
        if (mobileServiceType == OmnisMobileService.MobileServiceType.HMS) {
            super.onMessageReceived(message)
            Timber.d("Notification message: ${message?.messageId}")
            omnisMessagingService.onMessageReceived(message)
        }
    }

    override fun onNewToken(token: String) {
        if (mobileServiceType == OmnisMobileService.MobileServiceType.HMS) {
            super.onNewToken(token)
            omnisMessagingService.onNewToken(token)
        }
    }
}
