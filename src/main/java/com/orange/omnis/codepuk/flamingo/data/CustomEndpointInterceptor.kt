package com.orange.omnis.codepuk.flamingo.data

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts the request and replaces his url (and so his endpoint) by the getCustomEncodedPath result
 * This interceptor do nothing if [getCustomEncodedPath] method returns the the request encoded path itself
 */
internal class CustomEndpointInterceptor(
    private val getCustomEncodedPath: (String) -> String
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val initialUrl = chain.request().url.encodedPath
        // Only the encoded path changes; scheme, host, query and headers are kept from the
        // original request.
        val customUrl = chain.request().url.newBuilder().encodedPath(
            getCustomEncodedPath(initialUrl)
        ).build()

        // The rebuilt request is always forwarded, even when the path function returns the path
        // unchanged.
        val customRequest = chain.request().newBuilder().url(customUrl).build()
        return chain.proceed(customRequest)
    }
}
