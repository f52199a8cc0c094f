/*
 * Registers the ecare Kodein bindings as singletons: an API built from the tagged authenticating
 * HTTP client, a session cache, a repository wired from both, a provider wrapping that repository,
 * and a libraries handler.
 */
package com.orange.omnis.ecare

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.ecare.api.EcareApi
import com.orange.omnis.ecare.repository.EcareRepository
import com.orange.omnis.ecare.repository.EcareRepositoryProvider
import com.orange.omnis.flamingo.flamingoModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val ecareModule = Kodein.Module("ecareModule") {
    // importOnce keeps flamingoModule from being bound twice when another module also imports it.
    importOnce(flamingoModule)
    bind<EcareApi>() with singleton {
        // Resolved by its tag, so only the client bound under exactly this tag matches.
        val apiHttpClient: ApiHttpClient by kodein.instance(tag = "AuthenticationHttpClient")
        apiHttpClient.buildApi(EcareApi::class.java)
    }
    bind<EcareSessionCache>() with singleton { EcareSessionCache() }
    bind<EcareRepository>() with singleton {
        EcareRepository(
            instance<EcareApi>(),
            instance<EcareSessionCache>()
        )
    }
    bind<EcareRepositoryProvider>() with singleton { EcareRepositoryProvider(instance<EcareRepository>()) }
    bind<EcareLibrariesHandler>() with singleton { EcareLibrariesHandler() }
}
