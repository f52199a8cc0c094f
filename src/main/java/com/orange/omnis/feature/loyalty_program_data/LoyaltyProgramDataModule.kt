package com.orange.omnis.feature.loyalty_program_data

import com.orange.omnis.data.network.ApiHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val loyaltyProgramDataModule = Kodein.Module("loyaltyProgramDataModule") {
    bind<LoyaltyProgramApi>() with singleton {
        // The API is built on the client bound under this tag. The tag must match that binding.
        val apiHttpClient: ApiHttpClient by
            kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(LoyaltyProgramApi::class.java)
    }
    // Bound to the implementation type, so it must be retrieved by that type. It receives the
    // singleton LoyaltyProgramApi.
    bind<LoyaltyProgramRepositoryImpl>() with singleton {
        LoyaltyProgramRepositoryImpl(
            instance()
        )
    }
}
