/*
 * OkHttp interceptor that blocks requests while the stored authentication way is implicit and the
 * device is not on a cellular transport. Such a request gets a locally built 403 response instead
 * of being sent. All other requests pass through unchanged.
 */
package com.orange.omnis.library.authentication.domain

import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.domain.NetworkManager

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class ImplicitRequestInterceptor(
    private val authenticationPreferences: AuthenticationPreferences?,
    private val networkManager: NetworkManager,
) : Interceptor {

    companion object {
        /**
         * Used as both the body and the status message of the local response.
         */
        private const val IMPLICIT_REQUEST_ON_WIFI_ERROR = "Requests with implicit authentication can be done only on cellular network"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheControl = request.cacheControl

        return when {
            (authenticationPreferences?.authenticationWayConfig is ImplicitAuthenticationConfig && !networkManager.isCellularTransport() && !cacheControl.onlyIfCached) -> {
                // Built without calling proceed, so the request never leaves the device and
                // callers see an ordinary 403 response.
                Response.Builder()
                    .code(HttpURLConnection.HTTP_FORBIDDEN)
                    .protocol(Protocol.HTTP_2)
                    .body(IMPLICIT_REQUEST_ON_WIFI_ERROR.toResponseBody())
                    .message(IMPLICIT_REQUEST_ON_WIFI_ERROR)
                    .request(request)
                    .build()
            }
            else -> chain.proceed(request)
        }
    }
}
