/*
 * Registers the flamingo feature's Kodein bindings, each a singleton created on first request:
 * HTTP client customization, API, repository and libraries handler.
 */
package com.orange.omnis.flamingo

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.api.FlamingoHttpClientCustomization
import com.orange.omnis.flamingo.repository.FlamingoRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoModule = Kodein.Module("flamingoModule") {
    bind<FlamingoHttpClientCustomization>() with singleton {
        FlamingoHttpClientCustomization(context = instance())
    }
    bind<FlamingoApi>() with singleton {
        // Needs a client bound under the tag AuthenticationHttpClient; the delegate resolves it on
        // first read.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(FlamingoApi::class.java)
    }
    bind<FlamingoRepository>() with singleton {
        // instance() resolves the FlamingoApi singleton bound above.
        FlamingoRepository(flamingoApi = instance())
    }
    bind<FlamingoLibrariesHandler>() with singleton {
        FlamingoLibrariesHandler()
    }
}
