/*
 * Receives the HMS SMS-retrieved broadcast and turns it into listener calls. A status code of 0
 * passes the Intent taken from the extras to onSuccess, and 2022 or 15 calls onFailure. A missing
 * status or any other code is ignored.
 */
package com.orange.omnis.service.hms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.huawei.hms.support.api.client.Status
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.compat.BundleCompat

@InternalApi
internal class HuaweiSmsBroadcastReceiver : BroadcastReceiver() {

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }

    /**
     * This must be assigned before the receiver gets a broadcast, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && "com.huawei.hms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            val status = BundleCompat.getParcelable(
                intent.extras,
                "com.huawei.hms.auth.api.phone.EXTRA_STATUS",
                Status::class.java
            )
            when (status?.statusCode) {
                0 -> {
                    // Consent intent delivered with the broadcast.
                    val message =
                        BundleCompat.getParcelable(
                            intent.extras,
                            "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                            Intent::class.java
                        )
                    // If the extra is absent, onSuccess receives null.
                    smsBroadcastReceiverListener.onSuccess(message)
                }

                2022, 15 -> {
                    // Notify the caller that the SMS cannot be read.
                    smsBroadcastReceiverListener.onFailure()
                }
                else -> {}
            }
        }
    }
}
