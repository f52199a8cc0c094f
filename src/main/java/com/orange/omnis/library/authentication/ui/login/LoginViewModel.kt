package com.orange.omnis.library.authentication.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor

/**
 * The login screen's choice of ways: the hack way in hack mode, the configured ways otherwise, by
 * priority. The error shown is the last one a way reported.
 */
class LoginViewModel(
    omnisConfiguration: OmnisConfiguration,
    authenticationWays: List<AuthenticationWay>,
    loginDebugInfo: LoginDebugInfo?
) : ViewModel() {

    private val ways = authenticationWays.sortedBy { it.authenticationWayConfig.priority }

    val loginError: LiveData<OmnisError?> = MediatorLiveData<OmnisError?>().apply {
        ways.forEach { way -> addSource(way.loginError) { value = it } }
    }

    val errorDescriptor: ErrorDescriptor = ErrorDescriptor.Builder().apply {
        ways.forEach { addDescriptor(it.errorDescriptor) }
        addDescriptor(DefaultErrorDescriptor())
    }.build()

    fun getAuthenticationWays(mode: AuthenticationMode): List<AuthenticationWay> = ways.filter {
        val wayMode = it.authenticationWayConfig.authenticationMode
        if (mode == AuthenticationMode.HACK) wayMode == AuthenticationMode.HACK
        else wayMode != AuthenticationMode.HACK && wayMode != AuthenticationMode.FAKE
    }
}
