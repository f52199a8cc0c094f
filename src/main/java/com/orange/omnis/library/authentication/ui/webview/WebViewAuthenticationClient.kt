/*
 * Watches the WebView during a web login, spots when navigation reaches the end of the journey,
 * and publishes the outcome through the `state` LiveData. At construction, it reads the redirect
 * address from a query parameter of the configured login URL and keeps only that address's
 * authority. If the authority is missing, the state becomes Fail at once. Each
 * `shouldOverrideUrlLoading` call first records any Wassup cookie, then settles the state only
 * when the request's authority matches the stored one. `reset` puts the state back to OnGoing for
 * another attempt.
 */
package com.orange.omnis.library.authentication.ui.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.domain.WassupCookies
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import timber.log.Timber
import androidx.webkit.WebResourceErrorCompat

/**
 * Listener for webview events.
 */
class WebViewAuthenticationClient(val urlAuthenticationConfig: WebViewAuthenticationConfig?) :
    CustomWebViewDelegate {

    sealed class State {
        object OnGoing : State()
        class Done(val authenticationWayConfig: AuthenticationWayConfig) : State()
        class Fail(val error: OmnisError) : State()
    }

    /**
     * This must stay declared above `endJourneyAuthority`, because `getEndJourneyAuthority` may
     * write a Fail into it during construction. If it came later, that write would hit an
     * uninitialised field.
     */
    private val _state = MutableLiveData<State>().apply { value = State.OnGoing }
    val state: LiveData<State> = _state

    private val endJourneyAuthority = getEndJourneyAuthority(url)
    /**
     * Kept across navigations and not cleared by `reset`, so a cookie seen on an earlier page
     * still counts when the end page is reached.
     */
    private var wassupCookie: String? = null

    private fun checkWassupCookie(url: String) {
        // Only a non-null result overwrites the stored cookie, so a later page without the cookie
        // never erases an earlier find.
        WassupCookies.getWassupCookie(CookieManager.getInstance().getCookie(url))?.let { wassupCookie ->
            Timber.d("[WebViewAuthenticationClient] Wassup cookie found (url = $url)")
            this.wassupCookie = wassupCookie
        }
    }

    /**
     * With no config, this is an empty string; the default parameter name is then used, and the
     * authority normally comes out null, giving a Fail.
     */
    private val url: String
        get() = urlAuthenticationConfig?.url ?: ""

    /**
     * Reads the authority of the redirection url given as query parameter of [url].
     * @param url authentication url
     * @return end journey authority
     */
    private fun getEndJourneyAuthority(url: String): String? {
        val uri = Uri.parse(url)
        val endJourneyUrl =
            uri.getQueryParameter(
                urlAuthenticationConfig?.redirectUrlParameterName
                    ?: DEFAULT_REDIRECT_URI_PARAMETER_NAME
            )
        // `authority` holds the host plus any port and user info. For example, a redirect
        // parameter holding an address on host h with port 8080 gives "h:8080", which must match
        // request authorities exactly.
        val endJourneyAuthority = endJourneyUrl?.let { Uri.parse(it).authority }
        if (endJourneyAuthority == null) {
            _state.updateValue(State.Fail(OmnisError.InvalidParameter()))
        }
        return endJourneyAuthority
    }

    fun reset() {
        _state.updateValue(State.OnGoing)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    }

    override fun onPageFinished(view: WebView, url: String) {
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
    }

    override fun onFileDownloaded(fileUri: Uri, mimeType: String) {
    }

    /**
     * Returning true keeps the WebView from loading the end-of-journey page; every other address
     * returns false and loads normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The cookie is looked up for both the configured login URL and the requested URL, since
        // it may be stored under either.
        checkWassupCookie(url)
        val requestUrl = request.url
        Timber.d("[WebViewAuthenticationClient] shouldOverrideUrlLoading($requestUrl)")
        checkWassupCookie(requestUrl.toString())
        // Plain equality: if `endJourneyAuthority` is null, only a request whose authority is also
        // null takes the end branch.
        when (requestUrl.authority) {
            endJourneyAuthority -> {
                Timber.d("[WebViewAuthenticationClient] End of mobile connect journey")
                val errorCode = requestUrl.getQueryParameter(
                    urlAuthenticationConfig?.errorCodeParameterName
                        ?: DEFAULT_ERROR_CODE_PROPERTY
                )
                // The mere presence of the error parameter means failure, whatever its value, even
                // an empty one.
                if (errorCode != null) {
                    Timber.d("[WebViewAuthenticationClient] Login failed")
                    _state.updateValue(
                        State.Fail(
                            OmnisError.UnauthorizedUser()
                        )
                    )
                } else {
                    // A recorded Wassup cookie takes precedence over any code or HostId in the end
                    // URL.
                    wassupCookie?.let { wassupCookie ->
                        Timber.d("[WebViewAuthenticationClient] Wassup cookie available")
                        _state.updateValue(
                            State.Done(
                                CookieAuthenticationConfig().apply {
                                    cookie = wassupCookie
                                }
                            )
                        )
                    } ?: run {
                        Timber.d("[WebViewAuthenticationClient] No Wassup cookie found")
                        val code = requestUrl.getQueryParameter("code")
                        val hostId = requestUrl.getQueryParameter("HostId")
                        // Both parameters are required; if either is absent, the result is
                        // UnauthorizedUser.
                        if (hostId != null && code != null) {
                            _state.updateValue(State.Done(WTAuthenticationConfig().apply {
                                this.hostId = hostId
                                this.code = code
                            }))
                        } else {
                            _state.updateValue(State.Fail(OmnisError.UnauthorizedUser()))
                        }
                    }
                }
                return true
            }
            else -> return false
        }
    }

    companion object {
        private const val DEFAULT_REDIRECT_URI_PARAMETER_NAME = "returnUri"
        private const val DEFAULT_ERROR_CODE_PROPERTY = "errorCode"
    }
}
