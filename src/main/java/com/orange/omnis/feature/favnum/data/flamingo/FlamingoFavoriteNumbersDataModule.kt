/*
 * Binds three singletons in one Kodein module: the HTTP client customization, the favorite numbers
 * API built from the tagged authentication client, and the repository, whose dependencies Kodein
 * resolves by type.
 */
package com.orange.omnis.feature.favnum.data.flamingo

import com.orange.omnis.feature.favnum.data.flamingo.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.flamingo.api.FlamingoHttpClientCustomization
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoFavoriteNumbersDataModule = Kodein.Module(name = "flamingoFavoriteNumbersDataModule") {

    bind<FlamingoHttpClientCustomization>() with singleton {
        FlamingoHttpClientCustomization(instance())
    }

    bind<FavoriteNumbersApi>() with singleton {
        // An AuthenticationHttpClient must be bound with this exact tag elsewhere in the
        // container; the delegate resolves lazily, so a missing binding fails only on first use.
        val apiHttpClient: AuthenticationHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(FavoriteNumbersApi::class.java)
    }

    bind<FavoriteNumbersRepository>() with singleton {
        FavoriteNumbersRepositoryImpl(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
        )
    }
}
