/*
 * Sets up the ACE data layer as Kodein singletons: a tagged HTTP client, the AceApi built from it,
 * the repository and the libraries handler. The client is bound under a tag so it stays separate
 * from any untagged ApiHttpClient binding, and AceApi resolves it by that same tag.
 */
package com.orange.omnis.universe.ace.data

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.universe.ace.domain.AceRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Implementation of the ACE data module
 */
private const val ACE_HTTP_CLIENT_TAG = "AceHttpClient"
val aceDataModule = Kodein.Module("aceDataModule") {

    bind<ApiHttpClient>(tag = ACE_HTTP_CLIENT_TAG) with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()

        // Without an ACE configuration, the client falls back to a localhost endpoint instead of
        // failing at injection.
        AceApiHttpClient(context = instance(),
            apiHttpClientConfig = omnisConfiguration.aceConfiguration?.httpClientConfiguration ?: ApiHttpClientConfig("http://localhost") ,
            networkManager = instance())
    }

    bind<AceApi>() with singleton {
        val apiHttpClient by kodein.instance<ApiHttpClient>(tag = ACE_HTTP_CLIENT_TAG)
        apiHttpClient.buildApi(AceApi::class.java)
    }

    bind<AceRepository>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The ACE configuration is passed as is and may be null.
        AceRepositoryImpl(instance(), instance(), omnisConfiguration.aceConfiguration)
    }

    bind<AceDataLibrariesHandler>() with singleton { AceDataLibrariesHandler() }

}
