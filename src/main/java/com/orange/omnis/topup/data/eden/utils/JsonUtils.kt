/*
 * Checks whether text parses as a JSON object, returning false for empty text, arrays, primitives
 * or malformed input.
 */
package com.orange.omnis.topup.data.eden.utils

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object JsonUtils {
    fun isJSONValid(text: String): Boolean {
        return text.isNotEmpty() && try {
            JSONTokener(text).nextValue() is JSONObject
        } catch (ex: JSONException) {
            false
        }
    }
}
