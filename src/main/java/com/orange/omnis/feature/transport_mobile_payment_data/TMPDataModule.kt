/*
 * Registers the feature's network API and repository as Kodein singletons, so every consumer
 * shares one TMPApi and one repository.
 */
package com.orange.omnis.feature.transport_mobile_payment_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.transport_mobile_payment_domain.TMPRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val tmpDataModule = Kodein.Module(name = "tmpDataModule") {
    bind<TMPApi>() with singleton {
        val apiHttpClient by kodein.instance<ApiHttpClient>(tag = "AuthenticationHttpClient")

        apiHttpClient.buildApi(TMPApi::class.java)
    }
    bind<TMPRepository>() with singleton {
        // Both instance() calls resolve by parameter type: a Context, then the TMPApi bound above.
        TMPRepositoryImpl(instance(), instance())
    }
}
