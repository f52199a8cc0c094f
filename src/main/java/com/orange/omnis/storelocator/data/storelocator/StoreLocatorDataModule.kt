/*
 * Wires the store locator data layer into Kodein, in three singleton bindings that build on each
 * other. A tagged HTTP client is built from the app configuration, a StoreLocatorApi is created
 * from that client, and a StoreLocatorRepositoryImpl is built on that API.
 */
package com.orange.omnis.storelocator.data.storelocator

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.StoreLocatorConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.storelocator.api.StoreLocatorApi
import com.orange.omnis.storelocator.api.StoreLocatorApiHttpClient
import com.orange.omnis.storelocator.domain.StoreLocatorRepository
import okhttp3.Dispatcher
import okhttp3.Interceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

/**
 * The client binding and its lookup in the StoreLocatorApi binding must both use this tag.
 */
const val STORE_LOCATOR_HTTP_CLIENT_TAG = "StoreLocatorHttpClient"

val storeLocatorDataModule = Kodein.Module("storeLocatorDataModule") {
    bind<StoreLocatorApiHttpClient>(tag = STORE_LOCATOR_HTTP_CLIENT_TAG) with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val context: Context = instance()
        val storeLocatorConfiguration: StoreLocatorConfiguration? =
            omnisConfiguration.storeLocatorConfiguration

        // If there is no store locator configuration or it has no HTTP settings, a localhost base
        // URL is used so the client can still be built.
        val apiHttpClientConfig = storeLocatorConfiguration?.httpClientConfiguration ?: ApiHttpClientConfig("http://localhost")
        // These bindings are optional: when no Interceptor or Dispatcher is bound, null is passed
        // on to the client.
        val authenticationInterceptor: Interceptor? = instanceOrNull()

        val dispatcher: Dispatcher? = instanceOrNull()

        StoreLocatorApiHttpClient(
            context = context,
            apiHttpClientConfig = apiHttpClientConfig,
            authenticationInterceptor = authenticationInterceptor,
            dispatcher = dispatcher,
            networkManager = instance<NetworkManager>()
        )
    }

    bind<StoreLocatorApi>() with singleton {
        val apiHttpClient: ApiHttpClient by kodein.instance(
            tag = STORE_LOCATOR_HTTP_CLIENT_TAG
        )

        // The Retrofit implementation of the interface comes from the tagged client's
        // configuration.
        apiHttpClient.buildApi(StoreLocatorApi::class.java)
    }

    bind<StoreLocatorRepository>() with singleton {
        StoreLocatorRepositoryImpl(
            storeLocatorApi = instance()
        )
    }
}
