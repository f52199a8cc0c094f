/*
 * Turns an SMS retriever broadcast into one call on its listener. A SUCCESS status forwards the
 * consent Intent found in the extras, while TIMEOUT and ERROR signal failure. Any other status, a
 * missing status, or another action produces no call at all.
 */
package com.orange.omnis.service.gms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.compat.BundleCompat

/**
 * BroadcastReceiver to wait for SMS messages. This can be registered either
 * in the AndroidManifest or at runtime.  Should filter Intents on
 * SmsRetriever.SMS_RETRIEVED_ACTION.
 */
@InternalApi
class GoogleSmsBroadcastReceiver : BroadcastReceiver() {
    interface SmsBroadcastReceiverListener {

        fun onSuccess(intent: Intent?)

        fun onFailure()
    }

    /**
     * This must be assigned before the first broadcast arrives. Reading it while unset throws
     * UninitializedPropertyAccessException, and GoogleMobileServiceImpl assigns it before
     * registering.
     */
    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and other actions are ignored, so a broadly registered receiver does not
        // react to unrelated broadcasts.
        if (intent == null || SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return

        // Newer platforms use the typed getParcelableExtra overload and older ones use the cast
        // form; an absent extra yields a null status.
        val status =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    SmsRetriever.EXTRA_STATUS, Status::class.java
                )
            } else intent.getParcelableExtra(SmsRetriever.EXTRA_STATUS) as Status?
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // Get consent intent
                val consentIntent =
                    BundleCompat.getParcelable(
                        intent.extras,
                        SmsRetriever.EXTRA_CONSENT_INTENT,
                        Intent::class.java
                    )
                // The consent intent can be null and is passed to the listener unchanged.
                smsBroadcastReceiverListener.onSuccess(consentIntent)
            }
            CommonStatusCodes.TIMEOUT -> smsBroadcastReceiverListener.onFailure()
            CommonStatusCodes.ERROR -> smsBroadcastReceiverListener.onFailure()
        }
    }
}
