/*
 * Rewrites each outgoing OkHttp request to the URL that the supplied function returns for the
 * current URL string, and keeps the rest of the request as it was.
 */
package com.orange.omnis.data.network

import okhttp3.Interceptor
import okhttp3.Response

internal class CustomEndpointInterceptor(private val getCustomEndpointUrl: (String) -> String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = getCustomEndpointUrl.invoke(request.url.toString())

        return chain.proceed(request.newBuilder()
                .url(url)
                .build())
    }
}
