/*
 * Plugs the hack login into the AuthenticationWay contract. It accepts only
 * HackAuthenticationConfig, holds the loginError LiveData that the view model writes, and supplies
 * the descriptor for hack errors.
 */
package com.orange.omnis.library.authentication.ui.hack

import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.error.ErrorDescriptor

class HackAuthenticationWay(
    override val authenticationWayConfig: HackAuthenticationConfig
) : AuthenticationWay {
    /**
     * Each access builds a new fragment instance.
     */
    override val fragment: BaseFragment
        get() = HackAuthenticationFragment()
    /**
     * Starts with no error, and resetError sets it back to null.
     */
    override val loginError: MutableLiveData<OmnisError?> = MutableLiveData(null)
    override val errorDescriptor: ErrorDescriptor = HackAuthenticationErrorDescriptor()

    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig): Boolean =
        authenticationWayConfig is HackAuthenticationConfig

    override fun startLogin(
        activity: BaseActivity?,
        requestCode: Int?,
        isUsedForRegister: Boolean?
    ) {
    }
}
