/*
 * Builds the loyalty Retrofit API from the HTTP client tagged "AuthenticationHttpClient" and binds
 * both the API and its repository as singletons, so each is created once, on first request.
 */
package com.orange.omnis.feature.loyalty_program_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.loyalty_program_domain.LoyaltyProgramRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val loyaltyProgramDataModule = Kodein.Module("loyaltyProgramDataModule") {
    bind<LoyaltyProgramApi>() with singleton {
        // The delegate resolves the client lazily, when buildApi reads it on the next line.
        val apiHttpClient: ApiHttpClient by
            kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(LoyaltyProgramApi::class.java)
    }
    // Bound to the repository interface that the service asks for. It receives the
    // singleton LoyaltyProgramApi.
    bind<LoyaltyProgramRepository>() with singleton {
        LoyaltyProgramRepositoryImpl(
            instance()
        )
    }
}
