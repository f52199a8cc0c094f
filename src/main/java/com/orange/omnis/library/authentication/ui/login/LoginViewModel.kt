/*
 * Collects the login screen's authentication ways, ordered by configured priority, merges their
 * error streams into one error field and one error descriptor, and filters them by authentication
 * mode. The ways' errors are observed from construction until onCleared.
 */
package com.orange.omnis.library.authentication.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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

    /**
     * Lower priority values come first; sortedBy is stable, so ways with equal priorities keep
     * their input order.
     */
    private val ways = authenticationWays.sortedBy { it.authenticationWayConfig.priority }

    private val _loginError = MutableLiveData<OmnisError?>()

    /**
     * Kept while the way's own screen covers this one: the web login's screen reports its error, then clears it as it
     * closes, before this screen shows again.
     */
    val loginError: LiveData<OmnisError?> = _loginError

    private val errorObserver = Observer<OmnisError?> { if (it != null) _loginError.value = it }

    init {
        // observeForever has no lifecycle owner, so onCleared must remove the observer from every
        // way.
        ways.forEach { it.loginError.observeForever(errorObserver) }
    }

    override fun onCleared() = ways.forEach { it.loginError.removeObserver(errorObserver) }

    val errorDescriptor: ErrorDescriptor = ErrorDescriptor.Builder().apply {
        ways.forEach { addDescriptor(it.errorDescriptor) }
        addDescriptor(DefaultErrorDescriptor())
    }.build()

    fun getAuthenticationWays(mode: AuthenticationMode): List<AuthenticationWay> = ways.filter {
        val wayMode = it.authenticationWayConfig.authenticationMode
        // Example: in HACK mode only HACK ways pass; in any other mode every way except HACK and
        // FAKE ones passes, so FAKE ways are never offered.
        if (mode == AuthenticationMode.HACK) wayMode == AuthenticationMode.HACK
        else wayMode != AuthenticationMode.HACK && wayMode != AuthenticationMode.FAKE
    }
}
