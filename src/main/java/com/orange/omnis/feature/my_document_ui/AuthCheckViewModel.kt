/*
 * Exposes, as LiveData, whether a logged-in user authenticated through SSO; the check runs once
 * during construction, reading the user and authentication services.
 */
package com.orange.omnis.feature.my_document_ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService

class AuthCheckViewModel(
    private val userService: UserService,
    private val authService: AuthenticationService
) : ViewModel() {

    private val _authTypeIsSSO = MutableLiveData<Boolean>()

    val authTypeIsSSO: LiveData<Boolean> = _authTypeIsSSO

    init {
        // Runs at construction, so observers get a value without any call; later login changes are
        // not re-checked.
        checkAuthType()
    }

    private fun checkAuthType() {
        // With no logged user the result is false, whatever authentication type is recorded.
        val authTypeSSO = if (userService.loggedUser.value != null) {
            when (authService.currentAnalyticsAuthenticationType) {
                AnalyticsAuthenticationType.SSO -> true
                else -> false
            }
        } else {
            false
        }
        _authTypeIsSSO.updateValue(authTypeSSO)
    }

}
