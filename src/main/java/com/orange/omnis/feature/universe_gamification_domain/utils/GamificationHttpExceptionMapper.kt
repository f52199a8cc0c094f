/*
 * Maps HTTP failures to domain errors by parsing the exception message as a JSON object. Status
 * codes above 500 yield HttpStatusError, and all others yield GamificationError with the body's
 * code and description, which default to 0 and an empty string. A null message or unparseable JSON
 * falls back to the parent mapper.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import org.json.JSONException
import org.json.JSONObject

class GamificationHttpExceptionMapper : DefaultHttpExceptionMapper() {
    override fun transform(throwable: HttpException): OmnisError = try {

        throwable.message?.let { jsonMessage ->
            val mJObjErrorMessage = JSONObject(jsonMessage)
            // The comparison is strict, so a status of exactly 500 becomes a GamificationError.
            if (throwable.statusCode > 500) {
                HttpStatusError(
                    statusCode = throwable.statusCode,
                    description = if (mJObjErrorMessage.has("description")) mJObjErrorMessage.getString("description") else ""
                )
            } else {
                GamificationError(
                    code = if (mJObjErrorMessage.has("code")) mJObjErrorMessage.getInt("code") else 0,
                    description = if (mJObjErrorMessage.has("description")) mJObjErrorMessage.getString("description") else ""
                )
            }
        } ?: super.transform(throwable)

    } catch (e: JSONException) {
        // Also reached when a field has the wrong type, such as a code that is not an integer.
        super.transform(throwable)
    }
}
