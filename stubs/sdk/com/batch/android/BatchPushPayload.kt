// Stand-in for Batch's push payload reader: the "com.batch" extra holds a JSON object with "deeplink" and "image".
package com.batch.android

import android.content.Context
import android.content.Intent
import org.json.JSONException
import org.json.JSONObject

class BatchPushPayload private constructor(private val json: JSONObject) {

    class ParsingException(message: String) : Exception(message)

    val deeplink: String? get() = json.optString("deeplink").ifEmpty { null }

    /**
     * The context is ignored here, while Batch uses it to fit the image URL to the device's
     * screen.
     */
    fun getBigPictureURL(context: Context): String? = json.optString("image").ifEmpty { null }

    companion object {
        @JvmStatic
        @Throws(ParsingException::class)
        fun payloadFromReceiverIntent(intent: Intent): BatchPushPayload {
            val raw = intent.extras?.getString("com.batch") ?: throw ParsingException("Intent has no Batch payload")
            return try {
                BatchPushPayload(JSONObject(raw))
            } catch (e: JSONException) {
                throw ParsingException("Invalid Batch payload: ${e.message}")
            }
        }
    }
}
