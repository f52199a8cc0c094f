/*
 * Swaps each request's encoded path for the result of the supplied function, leaves the rest of
 * the URL and the request unchanged, and forwards it down the chain.
 */
package com.orange.omnis.feature.favnum.data.flamingo

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CustomEndpointInterceptor(private val getCustomEncodedPath: (originalEncodedPath: String) -> String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalPath = chain.request().url.encodedPath
        val newPath = getCustomEncodedPath(originalPath)
        // OkHttp's builder throws if the returned path does not start with a slash.
        val newUrl = chain.request().url.newBuilder().encodedPath(newPath).build()
        val newRequest = chain.request().newBuilder().url(newUrl).build()
        return chain.proceed(newRequest)
    }
}
