/*
 * Turns an authentication config into request headers for one host and then hands control to the
 * subclass's launchAuthentication. Some config kinds are answered directly instead: the translator
 * logins, the fake login and unsupported kinds. Headers live in the shared
 * authenticationInterceptors map, keyed by URL host. loginWithAuthConfig therefore installs them
 * before launchAuthentication runs. Subclasses can pass failures to manageAuthenticationError,
 * which retries through the long-term cookie, resets or reports the error. reset removes the
 * endpoint host's entry and clears the HTTP client cache.
 */
package com.orange.omnis.library.authentication.data

import android.net.Uri
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.User
import com.orange.omnis.library.authentication.domain.AuthenticationRepository
import com.orange.omnis.library.authentication.domain.WassupCookies
import com.orange.omnis.library.authentication.domain.WassupTranslatorUserError
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptor
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptors
import com.orange.omnis.library.wassuptranslator.WassupTranslatorRepository

/**
 * Base authentication repository.
 *
 * Installs the request headers matching the given [AuthenticationWayConfig], then delegates
 * the actual authentication to [launchAuthentication], implemented by subclasses.
 */
abstract class AbstractAuthenticationRepository(
    private val endPointUrl: String,
    private val hackHeaders: ((String) -> Map<String, String>)?,
    private val authenticationInterceptors: AuthenticationInterceptors,
    private val wassupTranslatorRepository: WassupTranslatorRepository
) : BaseRepository(), AuthenticationRepository {

    /**
     * The key is the host parsed from baseUrl, or from endPointUrl when baseUrl is null. If no
     * host can be parsed, nothing is installed. Otherwise any interceptor already stored for that
     * host is replaced.
     */
    private fun updateInterceptor(headers: Map<String, String>, baseUrl: String? = null) {
        Uri.parse(baseUrl ?: endPointUrl)?.host?.let {
            authenticationInterceptors[it] = AuthenticationInterceptor(headers)
        }
    }

    /**
     * On the paths through loginWithAuthConfig, this is called only after the endpoint host's
     * interceptor has been set. It is also called again by loginWithWassupTranslator after a
     * long-term cookie is obtained.
     */
    abstract fun launchAuthentication(
        authenticationWayConfig: AuthenticationWayConfig,
        onComplete: (Result<User>) -> Unit
    )

    override fun loginWithAuthConfig(
        authenticationWayConfig: AuthenticationWayConfig,
        onComplete: (Result<User>) -> Unit
    ) {
        // Stays empty when the config has no cookie or hackHeaders is null. An interceptor with no
        // headers is still installed, which overwrites earlier headers for the host.
        var headers: Map<String, String> = mapOf()
        if (authenticationWayConfig.isValid()) {
            when (authenticationWayConfig) {
                is ImplicitAuthenticationConfig -> {
                    authenticationWayConfig.cookie?.also {
                        headers = mapOf(WassupCookies.toHeader(it))
                    }
                }
                is HackAuthenticationConfig -> {
                    hackHeaders?.also {
                        // A missing msisdn reaches the header builder as an empty string.
                        headers = it(authenticationWayConfig.authenticationMsisdn ?: "")
                    }
                }
                is CookieAuthenticationConfig -> {
                    authenticationWayConfig.cookie?.also {
                        headers = mapOf(WassupCookies.toHeader(it))
                    }
                }
                is WTAuthenticationConfig -> {
                    // A successful translator login is still reported as a
                    // WassupTranslatorUserError failure. The early return skips the interceptor
                    // update and launchAuthentication.
                    wassupTranslatorRepository.loginWithHostId(
                        authenticationWayConfig.hostId ?: "",
                        authenticationWayConfig.code ?: ""
                    ) {
                        it.onSuccess {
                            onComplete(Result.failure(WassupTranslatorUserError()))
                        }
                        it.exceptionOrNull()?.run {
                            onComplete(Result.failure(this))
                        }
                    }
                    return
                }
                is CredentialsAuthenticationConfig -> {
                    // Same outcome as the host-id path: success becomes a
                    // WassupTranslatorUserError, and neither headers nor the subclass are touched.
                    wassupTranslatorRepository.loginWithCredentials(
                        authenticationWayConfig.login!!,
                        authenticationWayConfig.password!!
                    ) {
                        it.onSuccess {
                            onComplete(Result.failure(WassupTranslatorUserError()))
                        }
                        it.exceptionOrNull()?.run {
                            onComplete(Result.failure(this))
                        }
                    }
                    return
                }
                is FakeAuthenticationConfig -> {
                    // With no login the headers are empty.
                    headers = authenticationWayConfig.login?.let {
                        FakeAuthenticationHelper.getFakeHeaders(authenticationWayConfig.countryCode, it)
                    } ?: mapOf()
                    // Targets the config's baseUrl host when given, so a later reset, which only
                    // clears the endpoint host, leaves this entry in place.
                    updateInterceptor(headers, authenticationWayConfig.baseUrl)
                    // The fake login succeeds only with the password derived from country code and login
                    onComplete(
                        if (authenticationWayConfig.password == FakeAuthenticationHelper.getExpectedFakePassword(
                                authenticationWayConfig.countryCode,
                                authenticationWayConfig.login ?: ""
                            )
                        ) {
                            // The fake user carries an empty main msisdn, and launchAuthentication
                            // is never called for this kind.
                            Result.success(User(mainMsisdn = ""))
                        } else {
                            Result.failure(OmnisError.UnauthorizedUser())
                        }
                    )
                    return
                }
                else -> {
                    // Config kinds not matched above fail without changing any interceptor.
                    onComplete(Result.failure(OmnisError.ServiceNotImplemented()))
                    return
                }
            }
            updateInterceptor(headers)
            launchAuthentication(authenticationWayConfig, onComplete)
        } else {
            // An invalid config leaves the interceptors unchanged.
            onComplete(Result.failure(OmnisError.InvalidParameter()))
        }
    }

    fun loginWithWassupTranslator(
        authenticationWayConfig: AuthenticationWayConfig,
        onComplete: (Result<User>) -> Unit
    ) {
        // On success the cached user lookup is rerun through launchAuthentication with the same
        // callback.
        wassupTranslatorRepository.getLongTermCookie {
            // The long-term cookie that its answer sets now goes with this host's requests: the user is looked up again
            it.onSuccess {
                launchAuthentication(authenticationWayConfig, onComplete)
            }
            it.omnisErrorOrNull()?.run {
                onComplete(Result.failure(this))
            }
        }
    }

    /**
     * Only an UnauthorizedUser error on an implicit config with fallbackToWassupTranslator set is
     * retried. A ResponseNotParseable error first clears state through reset, and every other
     * error is passed straight through.
     */
    fun manageAuthenticationError(
        authenticationWayConfig: AuthenticationWayConfig,
        error: Throwable,
        onComplete: (Result<User>) -> Unit
    ) {
        if (error is OmnisError.UnauthorizedUser
            && authenticationWayConfig is ImplicitAuthenticationConfig
            && authenticationWayConfig.fallbackToWassupTranslator
        ) {
            loginWithWassupTranslator(
                authenticationWayConfig,
                onComplete
            )
        } else if (error is OmnisError.ResponseNotParseable) {
            // The error is reported only from reset's callback, so the interceptor and cache are
            // already cleared when the caller sees it.
            reset { onComplete(Result.failure(error)) }
        } else {
            onComplete(Result.failure(error))
        }
    }

    /**
     * Only the endpoint host's interceptor is removed, and the result is always success.
     */
    override fun reset(onComplete: (Result<Unit>) -> Unit) {
        Uri.parse(endPointUrl)?.host?.let {
            authenticationInterceptors.remove(it)
        }
        ApiHttpClient.clearCache()
        onComplete(Result.success(Unit))
    }
}
