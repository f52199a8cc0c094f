/*
 * Implements the mobile service interface on Google Play services and Firebase. It creates
 * location managers, supplies Play Store link templates, and runs the SMS user consent flow. It
 * also fetches the Firebase messaging token. For SMS, startSmsUserConsent begins listening for a
 * message, and registerToSmsBroadcastReceiver registers a GoogleSmsBroadcastReceiver that hands
 * the consent Intent to the caller. getSmsBroadcastIntentMessage then reads the message text from
 * the Intent that comes back. Results are reported only through the callbacks passed in, and
 * nothing is returned synchronously except the receiver and the message.
 */
package com.orange.omnis.service.gms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.messaging.FirebaseMessaging
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.service.NotificationTokenNullOrEmptyError
import com.orange.omnis.service.OmnisMobileService
import timber.log.Timber

@InternalApi
internal class GoogleMobileServiceImpl : OmnisMobileService {
    /**
     * A new manager is built for each call and bound to the given activity, so no state is shared
     * between callers.
     */
    override fun getLocationManager(activity: Activity): GoogleLocationManager {
        return GoogleLocationManager(activity)
    }

    override var mobileServiceType: OmnisMobileService.MobileServiceType = OmnisMobileService.MobileServiceType.GMS

    /**
     * The deeplink and URL templates each hold a %s placeholder that the caller fills with the
     * application id.
     */
    override val marketPlaceDeeplink: String
        get() = "market://details?id=%s"
    override val marketPlacePackageName: String
        get() = "com.android.vending"
    /**
     * Builds the URL from marketPlaceUrlAppIdQueryParameter, so with "id" the template ends in
     * "details?id=%s".
     */
    override val marketPlaceUrl: String
        get() = "https://play.google.com/store/apps/details?$marketPlaceUrlAppIdQueryParameter=%s"
    override val marketPlaceUrlAppIdQueryParameter: String
        get() = "id"

    /**
     * The registered receiver is returned so the caller can unregister it when the flow ends.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun registerToSmsBroadcastReceiver(
        activity: Activity, onSuccess: (Intent) -> Unit, onFailure: () -> Unit
    ): BroadcastReceiver {
        return GoogleSmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener =
                object : GoogleSmsBroadcastReceiver.SmsBroadcastReceiverListener {
                    override fun onSuccess(intent: Intent?) {
                        // A null consent intent is dropped, and in that case neither onSuccess nor
                        // onFailure is called.
                        intent?.let(onSuccess)
                    }

                    override fun onFailure() {
                        onFailure.invoke()
                    }
                }
            val intentFilter: IntentFilter =
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // On Android 13 and later a runtime receiver needs an export flag. EXPORTED lets the
            // broadcast from Play services through, while SEND_PERMISSION limits which senders are
            // accepted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(
                    this,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                activity.registerReceiver(this, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
        }
    }

    override fun startSmsUserConsent(
        activity: Activity,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // A null sender means a message from any sender can trigger the consent prompt.
        val task = SmsRetriever.getClient(activity).startSmsUserConsent(null)
        task.addOnSuccessListener {
            Timber.d("SMS User Content successfully started")
            onSuccess.invoke()
        }
            .addOnFailureListener {
                Timber.d("SMS User Content not started: $it")
                onFailure.invoke(it)
            }
    }

    override fun getSmsBroadcastIntentMessage(intent: Intent): String? {
        // Returns null when the intent has no message extra.
        return intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
    }

    override fun loadNotificationToken(
        context: Context,
        onSuccess: (String) -> Unit,
        onFailure: (OmnisError) -> Unit
    ) {
        // Exceptions thrown while getting the instance or attaching the listener are reported here
        // as Unknown. A failure of the token task itself arrives through the listener instead.
        try {
            FirebaseMessaging
                .getInstance()
                .token
                .addOnCompleteListener { task ->
                    when {
                        task.isSuccessful -> {
                            val token = task.result
                            // An empty or whitespace-only token is treated as an error rather than
                            // passed to onSuccess.
                            if (token.isBlank())
                                onFailure(NotificationTokenNullOrEmptyError())
                            else
                                onSuccess.invoke(token)
                        }

                        else -> {
                            onFailure(OmnisError.Unknown(message = task.exception?.message))
                        }
                    }
                }
        } catch (ex: Exception) {
            onFailure(OmnisError.Unknown(message = ex.message))
        }
    }
}
