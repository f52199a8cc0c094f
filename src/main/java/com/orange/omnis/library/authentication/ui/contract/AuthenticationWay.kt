package com.orange.omnis.library.authentication.ui.contract

import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.error.ErrorDescriptor

/**
 * Describes one login method: handleConfiguration tells whether it accepts a config, startLogin
 * launches it from an optional activity and request code, and it exposes its fragment, login error
 * LiveData, error descriptor and config.
 */
interface AuthenticationWay {
    fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig): Boolean
    fun startLogin(
            activity: BaseActivity?,
            requestCode: Int?,
            isUsedForRegister: Boolean? = false
    )

    val fragment: BaseFragment
    val loginError: MutableLiveData<OmnisError?>
    val errorDescriptor: ErrorDescriptor
    val authenticationWayConfig: AuthenticationWayConfig
}
