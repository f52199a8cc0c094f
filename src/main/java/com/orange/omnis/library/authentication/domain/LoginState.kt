/*
 * States of a login. Every state except NotAuthenticated names the authentication way involved;
 * the failure state always carries an error, and NotAuthenticated may carry one.
 */
package com.orange.omnis.library.authentication.domain

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError

/** Where the login stands, as [AuthenticationService.loginState] publishes it. */
sealed class LoginState {
    class NotAuthenticated(val error: OmnisError? = null) : LoginState()
    class Requesting(val authenticationWayConfig: AuthenticationWayConfig) : LoginState()
    class Authenticating(val authenticationWayConfig: AuthenticationWayConfig) : LoginState()
    class Authenticated(val authenticationWayConfig: AuthenticationWayConfig) : LoginState()
    class AuthenticationFailed(val authenticationWayConfig: AuthenticationWayConfig, val error: OmnisError) : LoginState()
}
