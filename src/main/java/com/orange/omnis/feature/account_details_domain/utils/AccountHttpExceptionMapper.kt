package com.orange.omnis.feature.account_details_domain.utils

import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import org.json.JSONException
import org.json.JSONObject

/**
 * Maps an HttpException whose message is a JSON body with code and description to an AccountSettingsError.
 * Falls back to the default mapping when there is no message or it is not valid JSON.
 */
class AccountHttpExceptionMapper : DefaultHttpExceptionMapper() {
    override fun transform(throwable: HttpException): OmnisError {
        return try {
            throwable.message?.let {
                val json = JSONObject(it)
                // A missing code defaults to 0 and a missing description to an empty string, so a
                // JSON body without these fields still yields an AccountSettingsError.
                val code = if (json.has("code")) json.getInt("code") else 0
                val description = if (json.has("description")) json.getString("description") else ""
                AccountSettingsError(code, description)
            } ?: super.transform(throwable)
        } catch (e: JSONException) {
            // A message that is not valid JSON, for example plain text, falls back to the default
            // mapping.
            super.transform(throwable)
        }
    }
}
