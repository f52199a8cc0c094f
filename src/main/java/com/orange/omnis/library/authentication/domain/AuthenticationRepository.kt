package com.orange.omnis.library.authentication.domain

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.user.User

interface AuthenticationRepository {
    /**
     * The outcome is delivered only through the callback as a Result.
     */
    fun loginWithAuthConfig(config: AuthenticationWayConfig, callback: (Result<User>) -> Unit)
    fun reset(callback: (Result<Unit>) -> Unit)
}
