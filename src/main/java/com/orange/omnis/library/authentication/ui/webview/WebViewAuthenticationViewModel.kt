/*
 * Drives the WebView sign-in. It reports errors through the loginError LiveData of the shared
 * WebViewAuthenticationWay and asks AuthenticationService to log in with a configuration. It logs
 * start, error and success analytics events tagged SSO. It also looks for a Wassup cookie,
 * checking the configured URL before the given one.
 */
package com.orange.omnis.library.authentication.ui.webview

import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType.SSO
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.auth.AuthenticationError
import com.orange.omnis.library.analytics.auth.AuthenticationStart
import com.orange.omnis.library.analytics.auth.AuthenticationSuccess
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.WassupCookies
import com.orange.omnis.ui.extension.analyticsNetwork

internal class WebViewAuthenticationViewModel(
    private val authenticationService: AuthenticationService,
    val webViewAuthenticationWay: WebViewAuthenticationWay,
    val webViewClient: WebViewAuthenticationClient,
    private val networkManager: NetworkManager,
    private val analyticsLogger: AnalyticsLogger?
) : ViewModel() {

    /**
     * Publishes an error raised outside login, such as one from the WebView client, to the same
     * LiveData the login flow writes to.
     */
    fun failWith(error: OmnisError) {
        webViewAuthenticationWay.loginError.updateValue(error)
    }

    fun login(authenticationWayConfig: AuthenticationWayConfig) {
        // Clears any earlier error first, so observers don't show a stale failure while this
        // attempt runs.
        webViewAuthenticationWay.loginError.updateValue(null)
        analyticsLogger?.logEvent(AuthenticationStart(networkManager.analyticsNetwork, SSO))
        authenticationService.loginWithAuthConfig(authenticationWayConfig, SSO) { error ->
            if (error != null) {
                webViewAuthenticationWay.loginError.updateValue(error)
                analyticsLogger?.logEvent(AuthenticationError(networkManager.analyticsNetwork, SSO, error.analyticsErrorCode))
            } else {
                // Only the error-free callback finalizes, so a failed login leaves authentication
                // unfinalized.
                authenticationService.finalizeAuthentication()
                analyticsLogger?.logEvent(AuthenticationSuccess(networkManager.analyticsNetwork, SSO))
            }
        }
    }

    /**
     * Clears the client state before the error, leaving the screen ready for a fresh attempt.
     */
    fun reset() {
        webViewClient.reset()
        webViewAuthenticationWay.loginError.updateValue(null)
    }

    /**
     * Elvis binds tighter than !=, so this is true when either URL holds a Wassup cookie. The url
     * argument is read only if the configured URL yields none.
     */
    fun wassupCookieExists(url: String): Boolean {
        return WassupCookies.getWassupCookie(CookieManager.getInstance().getCookie(webViewAuthenticationWay.authenticationWayConfig.url))
            ?: WassupCookies.getWassupCookie(CookieManager.getInstance().getCookie(url)) != null
    }

}
