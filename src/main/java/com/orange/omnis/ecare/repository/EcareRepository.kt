/*
 * Fetches and renames a plan's tariff name through the ecare API, keyed by the plan's subscription
 * id. Each public method passes its call to enqueueMap with one shared exception mapper and
 * delivers a mapped Result to onComplete. parseError overrides the base hook for error bodies: it
 * returns the JSON "message" when there is one and otherwise the raw body text, and reports both
 * cases to Crashlytics through recordException.
 */
package com.orange.omnis.ecare.repository

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ecare.EcareSessionCache
import com.orange.omnis.ecare.api.EcareApi
import com.orange.omnis.ecare.entities.UpdateTariffBodyDto
import com.orange.omnis.ecare.entities.UpdateTariffResponseDto
import com.orange.omnis.ecare.ext.subscriptionId
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class EcareRepository(private val ecareApi: EcareApi, val ecareSessionCache: EcareSessionCache) :
    BaseRepository() {
    /**
     * One mapper instance serves every call below, because it holds no per-call data here.
     */
    private val exceptionMapper = DefaultHttpExceptionMapper()

    /* Tariff naming */

    fun getCachedTariffName(plan: Plan?, onComplete: (Result<String>) -> Unit) =
        enqueueMap(
            call = ecareApi.getCachedTariffName(plan?.subscriptionId),
            transformFailure = exceptionMapper,
            onComplete = onComplete
        ) { it.owner.fullName }

    /**
     * Same as getCachedTariffName except for the API endpoint, so both yield owner.fullName.
     */
    fun getTariffName(plan: Plan?, onComplete: (Result<String>) -> Unit) =
        enqueueMap(
            call = ecareApi.getTariffName(plan?.subscriptionId),
            transformFailure = exceptionMapper,
            onComplete = onComplete
        ) { it.owner.fullName }

    override fun parseError(responseBody: ResponseBody?): String? {
        // string() consumes the body, so the text is read once here and reused for both the JSON
        // parse and the fallback return.
        var parsedError = responseBody?.string()
        parsedError?.run {
            try {
                val json = JSONObject(this)
                if (json.has("message")) {
                    parsedError = json.getString("message")
                    // The Throwable carries the whole raw body text, not just the extracted
                    // message.
                    recordException(Throwable(this), responseBody)
                }
            } catch (e: JSONException) {
                // A non-JSON body is returned unchanged as the error text, but is still reported.
                recordException(e, responseBody)
            }
        }
        return parsedError
    }

    private fun recordException(t: Throwable, responseBody: ResponseBody?) {
        Timber.d(t)
        with(Firebase.crashlytics) {
            setCustomKeys {
                key("error", "$t")
                // This records the ResponseBody object's toString, not its content, which was
                // already consumed above.
                key("responseBody", "$responseBody")
            }
            // Inside with, this one-argument call resolves to Crashlytics' own recordException,
            // not the two-argument private method.
            recordException(Throwable(message = "Tariff naming error -> $t"))
        }
    }

    /**
     * Sends the new name as a single-item list body and passes the response DTO through unmapped.
     */
    fun renameTariff(plan: Plan?, newTariffName: String?, onComplete: (Result<UpdateTariffResponseDto>) -> Unit) =
        enqueueMap(
            call = ecareApi.renameTariff(
                plan?.subscriptionId,
                listOf(
                    UpdateTariffBodyDto(value =  newTariffName)
                )
            ),
            transformFailure = exceptionMapper,
            onComplete = onComplete
        ) { it }
}
