package com.orange.omnis.library.appcheck

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds an App Check token to the request headers if the endpoint is in the list of
 * allowed endpoints.
 *
 * @param appCheckTokenProvider The provider that retrieves the App Check token.
 * @param endpoints The list of endpoints that require the App Check token.
 */
class AppCheckTokenInterceptor(
    private val appCheckTokenProvider: AppCheckTokenProvider,
    private val endpoints: List<String> = emptyList(),
) : Interceptor {

    /**
     * The header key for the App Check token.
     */
    private val APP_CHECK_HEADER = "App-Check-Token"

    /**
     * Intercepts the request and adds the App Check token to the headers if the endpoint is in the list of
     * allowed endpoints.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // If no endpoints are configured, don't add the token
        if (endpoints.isEmpty()) {
            return chain.proceed(originalRequest)
        }

        // The full URL string is matched, so an entry can hit the host, path or even the query
        // string.
        val url = originalRequest.url.toString()

        // Substring match: any configured entry contained anywhere in the URL selects it, and an
        // empty entry would match every request.
        val isEndpointToAugment = endpoints.any {
            url.contains(it)
        }
        // If the URL is not in the list of allowed endpoints, don't add the token
        if (isEndpointToAugment.not()) {
            return chain.proceed(originalRequest)
        }

        // Blocks the OkHttp thread until the provider returns; calls for selected endpoints queue
        // behind its mutex.
        val token = runBlocking {
            // Get the App Check token
            appCheckTokenProvider.getToken()
        }.getOrNull()

        // If we have a token, add it to the request headers
        return if (token != null) {
            val newRequest = originalRequest.newBuilder()
                .header(APP_CHECK_HEADER, token)
                .build()

            chain.proceed(newRequest)
        } else {
            // A failed token fetch still sends the request, just without the header.
            chain.proceed(originalRequest)
        }
    }
}
