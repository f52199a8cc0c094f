/*
 * Runs implicit login, which proceeds only over cellular transport, and reports its outcome
 * through loginError rather than a return value. startLogin logs a start event, then either
 * publishes a mobile-connection error at once or asks AuthenticationService to log in with the
 * implicit configuration. The callback maps a service error to one of this package's error types,
 * or on success publishes null, finalizes authentication and logs success. Analytics calls are
 * skipped when no logger was supplied.
 */
package com.orange.omnis.library.authentication.ui.implicit

import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.auth.AuthenticationError
import com.orange.omnis.library.analytics.auth.AuthenticationStart
import com.orange.omnis.library.analytics.auth.AuthenticationSuccess
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.analyticsNetwork

/**
 * Implicit way only works over a cellular connection.
 * The result is broadcast through loginError.
 */
class ImplicitAuthenticationWay(
    private val authenticationService: AuthenticationService,
    override val authenticationWayConfig: ImplicitAuthenticationConfig,
    private val networkManager: NetworkManager,
    private val analyticsLogger: AnalyticsLogger?,
) : AuthenticationWay {

    override val errorDescriptor = ImplicitAuthenticationErrorDescriptor()
    /**
     * Starts at null so observers see no error before any attempt; null is also what a successful
     * login publishes.
     */
    override val loginError = MutableLiveData<OmnisError?>().apply { value = null }

    /**
     * The getter builds a new fragment on every access.
     */
    override val fragment: ImplicitAuthenticationFragment
        get() = ImplicitAuthenticationFragment()

    /**
     * True only for ImplicitAuthenticationConfig instances, letting callers pick this way for a
     * matching configuration.
     */
    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig): Boolean {
        return authenticationWayConfig is ImplicitAuthenticationConfig
    }

    override fun startLogin(
        activity: BaseActivity?,
        requestCode: Int?,
        isUsedForRegister: Boolean?,
    ) {
        analyticsLogger?.logEvent(AuthenticationStart(networkManager.analyticsNetwork, AnalyticsAuthenticationType.IMPLICIT))

        when {
            networkManager.isCellularTransport() -> {
                authenticationService.loginWithAuthConfig(authenticationWayConfig, AnalyticsAuthenticationType.IMPLICIT) { omnisError ->
                    when {
                        // Checked before the generic branch so fraud gets its own error type and
                        // logs no AuthenticationError event.
                        omnisError is OmnisError.StatusFraud -> {
                            loginError.updateValue(ImplicitStatusFraudError())
                        }
                        omnisError != null -> {
                            // Any other failure is collapsed into ImplicitAuthenticationError; the
                            // original error code survives only in the analytics event.
                            loginError.updateValue(ImplicitAuthenticationError())
                            analyticsLogger?.logEvent(
                                AuthenticationError(
                                    networkManager.analyticsNetwork,
                                    AnalyticsAuthenticationType.IMPLICIT,
                                    omnisError.analyticsErrorCode
                                )
                            )
                        }
                        else -> {
                            // omnisError is null in this branch, so this clears loginError to
                            // signal success before finalizing.
                            loginError.updateValue(omnisError)
                            authenticationService.finalizeAuthentication()
                            analyticsLogger?.logEvent(
                                AuthenticationSuccess(
                                    networkManager.analyticsNetwork,
                                    AnalyticsAuthenticationType.IMPLICIT
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                // No service call and no analytics error event here; only the start event was
                // logged.
                loginError.updateValue(ImplicitAuthenticationNeedMobileConnectionError())
            }
        }
    }
}
