package com.orange.omnis.library.authentication.ui.contract

import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.ui.BaseActivity
import java.io.Serializable

/**
 * Contract between authentication ui library and the app using the library
 *
 */
interface AuthenticationUiContract : Serializable {

    fun showLogin(activity: BaseActivity, requestCode: Int = 0, mode: AuthenticationMode = AuthenticationMode.DEFAULT, isUsedForRegister: Boolean)

    @Deprecated("Use showLogin with an AuthenticationMode")
    fun showLogin(activity: BaseActivity, requestCode: Int = 0, hackMode: Boolean, isUsedForRegister: Boolean) {
        // A true flag maps to AuthenticationMode.HACK and false to DEFAULT, so callers of this
        // overload keep working through the mode-based showLogin.
        showLogin(activity, requestCode, if (hackMode) AuthenticationMode.HACK else AuthenticationMode.DEFAULT, isUsedForRegister)
    }

    companion object {
        //activity result code for successfull authenticated with hack mode
        const val RESULT_AUTHENTICATED_WITH_HACK_MODE = 4000

        // request code of the login the app asks for at its first launch
        const val FIRST_LAUNCH_REQUEST_CODE = 4100

        const val WASSUP_TRANSLATOR_CODE_PARAMETER = "code"
        const val WASSUP_TRANSLATOR_HOSTID_PARAMETER = "HostId"
    }
}
