/*
 * Builds a notification model from a Batch push receiver intent, taking title and body from the
 * intent extras and deeplink and image URL from the parsed Batch payload. Any exception while
 * parsing is logged and turns into null.
 */
package com.orange.omnis.library.notifications.batch

import android.content.Context
import android.content.Intent

import com.batch.android.BatchPushPayload

import timber.log.Timber
data class BatchRemoteMessage(
  val title: String?,
  val body: String?,
  val deeplinkUri: String?,
  val imageUrl: String?,
  val sentTime: Long
) {
  companion object {
    fun fromIntent(context: Context, intent: Intent): BatchRemoteMessage? = try {
      val payload = BatchPushPayload.payloadFromReceiverIntent(intent)
      // sentTime falls back to the current time when the sent-time extra is missing and also when
      // the intent has no extras.
      BatchRemoteMessage(
        intent.extras?.getString("title"),
        intent.extras?.getString("msg"),
        payload.deeplink,
        payload.getBigPictureURL(context),
        intent.extras?.getLong("google.sent_time", System.currentTimeMillis()) ?: System.currentTimeMillis(),
      )
    } catch (e: Exception) {
      Timber.tag("Batch").e("Failed to get payload from intent with exception $e")
      null
    }
  }
}
