/*
 * OkHttp interceptor that scans each response's Set-Cookie headers for the wassup cookie. When one
 * is found, a stored cookie or implicit login way that already had a different cookie takes the
 * new value, and then onWassupCookie is called. Responses without the cookie pass through
 * untouched.
 */
package com.orange.omnis.library.authentication.domain

import android.content.Context
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Reads a wassup cookie that a response sets, keeps the stored login's cookie up to date with it and
 * hands it to [onWassupCookie].
 */
internal class WassupCookieInterceptor(
    private val context: Context,
    private val authenticationPreferences: AuthenticationPreferences?,
    private val onWassupCookie: (Request, Response, String) -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cookie = response.headers("Set-Cookie").firstNotNullOfOrNull {
            // Only the name=value part before the first ';' is read, which drops attributes such
            // as Path; the first header holding a wassup value wins.
            WassupCookies.getWassupCookie(it.substringBefore(';'))
        } ?: return response
        authenticationPreferences?.let { preferences ->
            when (val config = preferences.authenticationWayConfig) {
                is CookieAuthenticationConfig -> if (config.cookie != null && config.cookie != cookie) {
                    preferences.authenticationWayConfig = config.apply { this.cookie = cookie }
                }
                is ImplicitAuthenticationConfig -> if (config.cookie != null && config.cookie != cookie) {
                    preferences.authenticationWayConfig = config.apply { this.cookie = cookie }
                }
                else -> Unit
            }
        }
        onWassupCookie(request, response, cookie)
        return response
    }
}
