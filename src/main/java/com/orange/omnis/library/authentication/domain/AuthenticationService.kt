/*
 * Defines the sign-in contract: callers observe login state through LiveData, start a login with a
 * chosen config and analytics source, and log out, optionally with an error.
 */
package com.orange.omnis.library.authentication.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType

interface AuthenticationService {
    val loginState: LiveData<LoginState>

    val currentAuthenticationConfig: AuthenticationWayConfig?

    fun finalizeAuthentication()

    val isLogoutDoneOnSession: Boolean

    val initialAuthenticationConfig: AuthenticationWayConfig?

    val currentAnalyticsAuthenticationType: AnalyticsAuthenticationType

    fun loginWithAuthConfig(
        newConfig: AuthenticationWayConfig,
        authentificationSource: AnalyticsAuthenticationType,
        onResult: (OmnisError?) -> Unit = {}
    )

    /**
     * Error-free logout that delegates to the overload below, so implementers supply only that
     * one.
     */
    fun logout(
        onComplete: () -> Unit = {}
    ) = logout(null, onComplete)

    fun logout(
        omnisError: OmnisError?,
        onComplete: () -> Unit = {}
    )

}
