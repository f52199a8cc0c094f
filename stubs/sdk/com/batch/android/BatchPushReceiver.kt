// Stand-in for Batch's push receiver, which Batch's manifest declares: a Batch push that Google Play services broadcasts to the app (Firebase Cloud Messaging) is shown (or held) by the local Batch stand-in.
package com.batch.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

class BatchPushReceiver : BroadcastReceiver() {
    /** Pushes without a Batch payload are left to the app; pushes are dropped while the user is opted out. */
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras?.takeIf { it.containsKey("com.batch") } ?: return
        if (!Batch.isOptedOut(context)) Batch.Messaging.deliver(context, BatchMessage(Bundle(extras)))
    }
}
