/*
 * Gives the store locator its own HTTP client type, which adds no behaviour and passes every
 * constructor argument straight to ApiHttpClient; the interceptor and dispatcher default to null.
 */
package com.orange.omnis.storelocator.api

import android.content.Context
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import okhttp3.Dispatcher
import okhttp3.Interceptor

class StoreLocatorApiHttpClient(
    context: Context,
    apiHttpClientConfig: ApiHttpClientConfig,
    authenticationInterceptor: Interceptor? = null,
    dispatcher: Dispatcher? = null,
    networkManager: NetworkManager
) : ApiHttpClient(context, apiHttpClientConfig, authenticationInterceptor, dispatcher, networkManager)
