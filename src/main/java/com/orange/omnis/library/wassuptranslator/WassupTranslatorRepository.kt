/*
 * Wraps the translator API in callback-based operations that read the optional translator
 * configuration. Each operation either issues an API call and completes through `enqueueMap`,
 * whose empty mapping lambda turns a success into `Unit`, or calls `onComplete` at once with an
 * `OmnisError` when the configuration cannot support it.
 */
package com.orange.omnis.library.wassuptranslator

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.WassupTranslatorConfiguration
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.OmnisError

class WassupTranslatorRepository @InternalApi internal constructor(
    private val wassupTranslatorApi: WassupTranslatorApi,
    private val wassupTranslatorConfiguration: WassupTranslatorConfiguration?
) : BaseRepository() {

    fun getLongTermCookie(onComplete: (Result<Unit>) -> Unit) {
        val service = wassupTranslatorConfiguration?.service
        val country = wassupTranslatorConfiguration?.country
        // Both values are needed; a null configuration or either null property fails without any
        // API call.
        if (service != null && country != null) {
            // The country goes into the request as `MCO=<country>`, so country `FR` sends
            // `MCO=FR`.
            wassupTranslatorApi.getLongTermCookie(service, "MCO=$country")
                .enqueueMap(onComplete = onComplete) { }
        } else {
            onComplete(
                Result.failure(
                    OmnisError.InvalidConfiguration(
                        "service and country properties of wassupTranslatorConfiguration should not be null"
                    )
                )
            )
        }
    }

    @Deprecated("Use loginWithHostId")
    fun login(hostId: String, code: String, onComplete: (Result<Unit>) -> Unit) {
        loginWithHostId(hostId, code, onComplete)
    }

    fun loginWithCredentials(login: String, password: String, onComplete: (Result<Unit>) -> Unit) {
        // A null configuration or a null endpoint base falls back to an empty string rather than
        // failing.
        val customEndpointBase = wassupTranslatorConfiguration?.customEndpointBase ?: ""
        wassupTranslatorApi.login(customEndpointBase, login, password)
            .enqueueMap(onComplete = onComplete) { }
    }

    fun loginWithHostId(hostId: String, code: String, onComplete: (Result<Unit>) -> Unit) {
        // Matching is case-insensitive through `uppercase()`, so `osk` also selects the OSK login;
        // a null configuration or country yields null and falls to the else branch.
        when (wassupTranslatorConfiguration?.country?.uppercase()) {
            "OSK" -> {
                wassupTranslatorApi.loginOsk(hostId, code).enqueueMap(onComplete = onComplete) { }
            }
            else -> {
                // Every country other than OSK completes immediately with this failure, and no
                // request is made.
                onComplete(Result.failure(OmnisError.ServiceNotImplemented()))
            }
        }
    }
}
