// Stand-in for Batch's HMS plugin: a Batch push received through HMS is shown (or held) by the local Batch stand-in.
package com.batch.android.plugin.hms

import android.content.Context
import com.batch.android.Batch
import com.batch.android.BatchMessage
import com.huawei.hms.push.RemoteMessage

object BatchHms {
    /** Returns true when the message was a Batch push. Pushes are dropped while the user is opted out. */
    @JvmStatic
    fun onMessageReceived(context: Context, message: RemoteMessage): Boolean {
        val extras = PushHelper.huaweiMessageToReceiverBundle(message) ?: return false
        if (!Batch.isOptedOut(context)) Batch.Messaging.deliver(context, BatchMessage(extras))
        return true
    }
}
