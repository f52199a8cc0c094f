/*
 * Turns an HttpException into a LoyaltyProgramError by reading its message as a JSON object, and
 * falls back to the default mapping when the message is null or is not valid JSON.
 */
package com.orange.omnis.feature.loyalty_program_domain

import com.orange.omnis.data.HttpException
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import org.json.JSONException
import org.json.JSONObject

class LoyaltyProgramHttpExceptionMapper : DefaultHttpExceptionMapper() {

    override fun transform(throwable: HttpException): OmnisError =
        try {
            throwable.message?.let { message ->
                val json = JSONObject(message)
                // A missing field gets a default, so {"code":12} gives code 12 and an empty
                // description.
                val code = if (json.has("code")) json.getInt("code") else 0
                val description = if (json.has("description")) json.getString("description") else ""
                LoyaltyProgramError(
                    code,
                    description
                )
            } ?: super.transform(throwable)
        } catch (e: JSONException) {
            // This branch is also reached when getInt cannot read "code" as a number.
            super.transform(throwable)
        }
}
