/*
 * Registers the eden module's singletons in Kodein: the HTTP client customization, the Eden API,
 * the repository and the libraries handler. Each is created once, on first request. The API is
 * built from the shared client tagged "AuthenticationHttpClient", so that binding must exist in
 * the container. The two tag constants are exported for lookups elsewhere.
 */
package com.orange.omnis.eden

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.eden.api.EdenApi
import com.orange.omnis.eden.api.EdenHttpClientCustomization
import com.orange.omnis.eden.repository.EdenRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

const val EDEN_AUTH_INTERCEPTOR_TAG = "EdenAuthInterceptor"
const val EDEN_HTTP_CLIENT_TAG = "EdenHttpClient"

internal val edenModule = Kodein.Module("edenModule") {
    bind<EdenHttpClientCustomization>() with singleton {
        EdenHttpClientCustomization(
            context = instance()
        )
    }

    bind<EdenApi>() with singleton {
        // The delegate is resolved on first access, inside the singleton factory, so the lookup
        // runs only once.
        val apiHttpClient: ApiHttpClient by instance(tag = "AuthenticationHttpClient")
        apiHttpClient.buildApi(
            EdenApi::class.java
        )
    }

    bind<EdenRepository>() with singleton {
        EdenRepository(instance())
    }

    bind<EdenLibrariesHandler>() with singleton { EdenLibrariesHandler() }
}
