/*
 * Adds a fixed map of header names and values to every outgoing OkHttp request before passing it
 * down the chain.
 */
package com.orange.omnis.library.authentication.httpclient

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthenticationInterceptor(val headers: Map<String, String>) : Interceptor {
    @Throws(IOException::class) override fun intercept(chain: Interceptor.Chain): Response {
        val request = with(headers) {
            // With an empty map, the original request is sent unchanged.
            if (isEmpty()) {
                chain.request()
            } else {
                with(chain.request().newBuilder()) {
                    forEach {
                        // addHeader appends, so an existing header with the same name is kept.
                        addHeader(it.key, it.value)
                    }
                    build()
                }
            }
        }

        return chain.proceed(request)
    }
}
