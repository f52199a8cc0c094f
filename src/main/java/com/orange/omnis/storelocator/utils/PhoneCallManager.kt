/*
 * Builds a tel: intent for a phone number and starts it from the stored context. If no app handles
 * it, the failure is logged instead of raised.
 */
package com.orange.omnis.storelocator.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import timber.log.Timber

/** Calls the number directly when CALL_PHONE is granted, otherwise opens the dialer with it. */
class PhoneCallManager(private val context: Context, private val view: View) {

    fun launchCallOrDial(phoneNumber: String, callGranted: Boolean) {
        // ACTION_CALL requires the CALL_PHONE permission and ACTION_DIAL does not, so callGranted
        // selects the action.
        val intent = Intent(if (callGranted) Intent.ACTION_CALL else Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // view appears only in this log message.
            Timber.e(e, "no app to call from $view")
        }
    }
}
