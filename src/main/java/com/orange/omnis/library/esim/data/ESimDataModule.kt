/*
 * Registers the eSim data singletons in a Kodein module: the repository gets its constructor
 * dependency resolved by type, and the API is built by a tagged authentication HTTP client.
 */
package com.orange.omnis.library.esim.data

import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClient
import com.orange.omnis.library.esim.domain.ESimRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val eSimDataModule = Kodein.Module(name = "eSimDataModule") {

    bind<ESimRepository>() with singleton {
        ESimRepositoryImpl(
            instance()
        )
    }

    bind<ESimAPI>() with singleton {
        // Resolved by tag, so the client must be bound under exactly this tag.
        val apiHttpClient: AuthenticationHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(ESimAPI::class.java)

    }
}
