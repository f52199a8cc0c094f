/*
 * Kodein module wiring the flamingo top-up stack: one TopupApi built by the authentication-tagged
 * HTTP client and one TopupRepositoryImpl receiving that API, both as singletons.
 */
package com.orange.omnis.topup.data.flamingo

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.topup.data.flamingo.api.TopupApi
import com.orange.omnis.topup.data.flamingo.data.TopupRepositoryImpl
import com.orange.omnis.topup.domain.model.TopupRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoTopupDataModule = Kodein.Module(name = "flamingoTopupDataModule") {

    bind<TopupApi>() with singleton {
        val apiHttpClient by kodein.instance<ApiHttpClient>("AuthenticationHttpClient")
        apiHttpClient.buildApi(TopupApi::class.java)
    }

    // instance() resolves the TopupApi singleton bound above.
    bind<TopupRepository>() with singleton { TopupRepositoryImpl(instance()) }

}
