/*
 * Binds the games API and its repository as singletons. The API is built once from the
 * authentication-tagged HTTP client, and the repository gets its dependency from the same
 * container.
 */
package com.orange.omnis.feature.universe_gamification_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.universe_gamification_domain.GamificationRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val gamificationDataModule = Kodein.Module("gamificationDataModule") {
    bind<GamificationApi>() with singleton {
        // The delegate resolves the tagged client only when it is read on the next line, inside
        // the singleton factory.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(GamificationApi::class.java)
    }

    bind<GamificationRepository>() with singleton {
        GamificationRepositoryImpl(instance())
    }
}
