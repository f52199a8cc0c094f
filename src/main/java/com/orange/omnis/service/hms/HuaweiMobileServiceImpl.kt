/*
 * Provides the HMS-backed OmnisMobileService: maps SDK setup, app-store links, location, SMS
 * retrieval and push token loading. Construction resolves the configuration through Kodein from
 * the context and immediately configures the maps SDK with its API key. SMS reading takes two
 * steps: startSmsUserConsent asks HMS to begin consent, and the receiver returned by
 * registerToSmsBroadcastReceiver later passes the delivered Intent to the caller.
 * getSmsBroadcastIntentMessage reads the message text from an intent extra. Token loading reads
 * the app id from the AGConnect configuration and obtains the token from HmsInstanceId in a direct
 * call on the calling thread.
 */
package com.orange.omnis.service.hms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.huawei.hms.maps.MapsInitializer
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.service.NotificationTokenNullOrEmptyError
import com.orange.omnis.service.OmnisMobileService
import com.huawei.agconnect.AGConnectOptionsBuilder
import timber.log.Timber
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

@InternalApi
internal class HuaweiMobileServiceImpl(context: Context) : OmnisMobileService, KodeinAware {
    /**
     * This must be set before the init block below, because resolving omnisConfiguration there
     * goes through this Kodein instance; property initializers and init blocks run in declaration
     * order.
     */
    override val kodein: Kodein = context.kodein

    override val mobileServiceType = OmnisMobileService.MobileServiceType.HMS
    private val omnisConfiguration: OmnisConfiguration by instance()

    init {
        MapsInitializer.initialize(context)
        MapsInitializer.setApiKey(omnisConfiguration.huaweiApiKey)
    }

    override val marketPlacePackageName = "com.huawei.appmarket"
    /**
     * This is a getter because marketPlaceUrlAppIdQueryParameter is declared after it, and a plain
     * initializer would read that property before it is set. With "pkgName" the URL ends in
     * "appDetail?pkgName=%s", leaving %s to be filled with a package name.
     */
    override val marketPlaceUrl get() = "https://appgallery.cloud.huawei.com/appDetail?${marketPlaceUrlAppIdQueryParameter}=%s"
    override val marketPlaceUrlAppIdQueryParameter = "pkgName"
    override val marketPlaceDeeplink = "market://details?id=%s"

    override fun getLocationManager(activity: Activity): HuaweiLocationManager = HuaweiLocationManager(activity)

    // SMS
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun registerToSmsBroadcastReceiver(activity: Activity, onSuccess: (Intent) -> Unit, onFailure: () -> Unit): BroadcastReceiver {
        val smsBroadcastReceiver = HuaweiSmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = object : HuaweiSmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    // A null intent is dropped, so neither onSuccess nor onFailure is called for
                    // it.
                    intent?.let(onSuccess)
                }

                override fun onFailure() {
                    onFailure()
                }
            }
        }

        val intentFilter = IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Do NOT remove flag suppression
            activity.registerReceiver(smsBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            // Do NOT remove flag suppression
            activity.registerReceiver(smsBroadcastReceiver, intentFilter)
        }
        // The receiver is returned so the caller can unregister it later.
        return smsBroadcastReceiver
    }

    override fun startSmsUserConsent(activity: Activity, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        val task = com.huawei.hms.support.sms.ReadSmsManager.startConsent(activity, null)
        task.addOnCompleteListener { result ->
            if (result.isSuccessful) {
                Timber.d("SMS User Content successfully started")
                onSuccess()
            } else {
                Timber.d("SMS User Content not started: ${result.exception}")
                onFailure(result.exception)
            }
        }
    }

    override fun getSmsBroadcastIntentMessage(intent: Intent): String? {
        return intent?.getStringExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")
    }

    override fun loadNotificationToken(context: Context,
                                       onSuccess: (String) -> Unit,
                                       onFailure: (OmnisError) -> Unit) {
        try {
            val appId = AGConnectOptionsBuilder()
                .build(context)
                .getString("client/app_id")
            val token = HmsInstanceId.getInstance(context)
                .getToken(appId, "HCM")

            // A null or whitespace-only token is reported as NotificationTokenNullOrEmptyError
            // rather than passed to onSuccess.
            if (!token.isNullOrBlank()) {
                onSuccess(token)
            } else {
                onFailure(NotificationTokenNullOrEmptyError())
            }
        } catch (e: ApiException) {
            Timber.e("Get token failed", e)
            onFailure(OmnisError.Unknown(e.message))
        }
    }
}
