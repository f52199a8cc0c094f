/*
 * Kodein module for the Eden top-up data layer. It binds TopupApi as a singleton built from the
 * Eden-tagged HTTP client and binds TopupRepository to an implementation built from container
 * instances.
 */
package com.orange.omnis.topup.data.eden

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.topup.data.eden.api.TopupApi
import com.orange.omnis.topup.data.eden.data.TopupRepositoryImpl
import com.orange.omnis.topup.domain.model.TopupRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * A tagged ApiHttpClient binding must exist when TopupApi is first requested.
 */
const val EDEN_HTTP_CLIENT_TAG = "EdenHttpClient"

val edenTopupDataModule = Kodein.Module("edenTopupDataModule") {

    bind<TopupApi>() with singleton {
        val apiHttpClient: ApiHttpClient by kodein.instance(EDEN_HTTP_CLIENT_TAG)
        apiHttpClient.buildApi(TopupApi::class.java)
    }

    bind<TopupRepository>() with singleton {
        // The constructor argument is resolved from the container by its expected type.
        TopupRepositoryImpl(instance())
    }

}
