/*
 * Registers the WassupTranslator API, repository and library handler as Kodein singletons, with
 * the repository depending on the API binding.
 */
package com.orange.omnis.library.wassuptranslator

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Wassup Translator DI module
 */
val wassupTranslatorModule = Kodein.Module("wassupTranslatorModule") {

    bind<WassupTranslatorApi>() with singleton {
        // Uses the named "AuthenticationHttpClient" binding; the delegate resolves lazily, at its
        // first use on the next line.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(WassupTranslatorApi::class.java)
    }

    bind<WassupTranslatorRepository>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // instance() resolves the first argument by type from this container; the second comes
        // from the shared OmnisConfiguration.
        WassupTranslatorRepository(instance(), omnisConfiguration.wassupTranslatorConfiguration)
    }

    bind<WassupTranslatorLibrariesHandler>() with singleton { WassupTranslatorLibrariesHandler() }
}
