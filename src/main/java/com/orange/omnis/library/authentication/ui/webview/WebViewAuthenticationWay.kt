/*
 * Describes the WebView authentication way. It claims only WebViewAuthenticationConfig
 * configurations and holds the loginError LiveData that the view model writes to. It launches
 * WebViewAuthenticationActivity with the register flag, for a result when a request code is given.
 */
package com.orange.omnis.library.authentication.ui.webview

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity

class WebViewAuthenticationWay(
    override val authenticationWayConfig: WebViewAuthenticationConfig
) : AuthenticationWay {

    /**
     * Starts at null, so observers get an explicit no-error value instead of an unset LiveData.
     */
    override val loginError: MutableLiveData<OmnisError?> = MutableLiveData<OmnisError?>().apply { value = null }
    override val errorDescriptor: WebViewAuthenticationErrorDescriptor =
        WebViewAuthenticationErrorDescriptor()

    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig) =
        authenticationWayConfig is WebViewAuthenticationConfig

    /**
     * Builds a new fragment on each access.
     */
    override val fragment: WebViewAuthenticationFragment
        get() = WebViewAuthenticationFragment()

    override fun startLogin(baseActivity: BaseActivity?, requestCode: Int?, isUsedForRegister: Boolean?) {
        // Without an activity there is no context for the Intent, so login silently does nothing.
        baseActivity ?: return
        val intent = Intent(
            baseActivity,
            WebViewAuthenticationActivity::class.java
        )
        intent.putExtra(IS_REGISTER, isUsedForRegister)

        if (requestCode != null) {
            baseActivity?.startActivityForResult(intent, requestCode)
        } else {
            baseActivity?.startActivity(intent)
        }
    }

    companion object {
        /**
         * Extra key under which startLogin stores the register flag.
         */
        const val IS_REGISTER = "IS_REGISTER"
    }

}
