// Stand-in for Batch's HMS plugin helper: turns an HMS push carrying a Batch payload into receiver extras.
package com.batch.android.plugin.hms

import android.os.Bundle
import com.huawei.hms.push.RemoteMessage

object PushHelper {
    /** Null when the message carries no Batch payload. */
    @JvmStatic
    fun huaweiMessageToReceiverBundle(message: RemoteMessage): Bundle? {
        val data = message.dataOfMap
        if (!data.containsKey("com.batch")) return null
        return Bundle().apply {
            for ((key, value) in data) putString(key, value)
            putLong("google.sent_time", message.sentTime)
        }
    }
}
