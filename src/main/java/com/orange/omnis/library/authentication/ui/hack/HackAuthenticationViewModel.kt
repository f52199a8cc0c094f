/*
 * Drives a login screen where the user types an MSISDN or picks one from the configured presets,
 * then logs in with the hack configuration. The chosen number is written into the shared config
 * object before the login call. The result goes into the way's loginError LiveData, and on success
 * the service finalizes and navigation goes home. invalidMsisdnMessage holds a string resource id,
 * where 0 means no message.
 */
package com.orange.omnis.library.authentication.ui.hack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.main.ui.navigation.BottomNavigationMonitor

class HackAuthenticationViewModel(
    private val authenticationService: AuthenticationService,
    private val authenticationWay: HackAuthenticationWay,
    private val bottomNavigationMonitor: BottomNavigationMonitor,
    userService: UserService
) : ViewModel() {

    /**
     * Each entry reads "key - value" and follows the presets map's iteration order, which
     * setSelectedMsisdn relies on to turn a button index back into a key.
     */
    val presets = authenticationWay.authenticationWayConfig.presets.map { "${it.key} - ${it.value}" }

    val loggedMsisdn: LiveData<String?> = userService.loggedUser.map { it?.mainMsisdn }
    val msisdn = MutableLiveData<String?>()
    /**
     * Emits false for null or blank input, and true otherwise.
     */
    val isMsisdnValid: LiveData<Boolean> = msisdn.map {
        it.isNullOrBlank().not()
    }
    private val _invalidMsisdnMessage = MutableLiveData(0)
    val invalidMsisdnMessage: LiveData<Int> = _invalidMsisdnMessage
    /**
     * Index into the presets key order; -1 means nothing is selected, so setSelectedMsisdn reports
     * an unknown number.
     */
    var selectedHackNumberButtonId = -1

    private fun loginWithAuthConfig() {
        // Unknown errors are replaced by HackAuthenticationError, other errors pass through
        // unchanged, and null clears any stored error.
        authenticationService.loginWithAuthConfig(authenticationWay.authenticationWayConfig, AnalyticsAuthenticationType.IMPLICIT) { error ->
            authenticationWay.loginError.updateValue(
                when (error) {
                    null -> null
                    is OmnisError.Unknown -> HackAuthenticationError()
                    else -> error
                }
            )
            // Finalization and home navigation run only when the callback receives no error.
            error ?: run {
                authenticationService.finalizeAuthentication()
                bottomNavigationMonitor.navigateToHome()
            }
        }
    }

    internal fun authenticate() {
        msisdn.value?.takeUnless { it.isBlank() }?.let {
            _invalidMsisdnMessage.updateValue(0)
            // Mutates the shared config object so that loginWithAuthConfig sends this number.
            authenticationWay.authenticationWayConfig.authenticationMsisdn = msisdn.value
            loginWithAuthConfig()
        } ?: run {
            // Reached when msisdn is null or blank.
            _invalidMsisdnMessage.updateValue(R.string.authentication_hack_invalid_number)
        }
    }

    fun resetError() {
        authenticationWay.loginError.updateValue(null)
    }

    internal fun setSelectedMsisdn() {
        val totalNumbers = authenticationWay.authenticationWayConfig.presets.keys.size
        if (selectedHackNumberButtonId >= 0 && selectedHackNumberButtonId < totalNumbers) {
            // Example: with three presets and id 1, the second key in iteration order becomes
            // msisdn, while id 3 or -1 shows the unknown-number message instead.
            msisdn.updateValue(authenticationWay.authenticationWayConfig.presets.keys.elementAt(selectedHackNumberButtonId))
        }
        else {
            _invalidMsisdnMessage.updateValue(R.string.authentication_hack_unknown_number)
        }
    }
}
