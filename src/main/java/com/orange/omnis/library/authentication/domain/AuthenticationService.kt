package com.orange.omnis.library.authentication.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType

interface AuthenticationService {
    fun getLoginState(): LiveData<LoginState>

    fun getCurrentAuthenticationConfig(): AuthenticationWayConfig

    fun finalizeAuthentication()

    fun isLogoutDoneOnSession(): Boolean

    fun getInitialAuthenticationConfig(): AuthenticationWayConfig

    fun getCurrentAnalyticsAuthenticationType(): AnalyticsAuthenticationType

    /**
     * onResult receives an OmnisError and defaults to a no-op, so callers may ignore the outcome.
     */
    fun loginWithAuthConfig(
        newConfig: AuthenticationWayConfig,
        authentificationSource: AnalyticsAuthenticationType,
        onResult: (OmnisError) -> Unit = {}
    )

    /**
     * Without an error this delegates to the two-argument overload with null, so callers with no
     * error to report can omit it; onComplete defaults to a no-op.
     */
    fun logout(
        onComplete: () -> Unit = {}
    ) = logout(null, onComplete)

    fun logout(
        omnisError: OmnisError?,
        onComplete: () -> Unit = {}
    )

}
