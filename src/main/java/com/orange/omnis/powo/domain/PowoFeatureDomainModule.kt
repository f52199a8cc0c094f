/*
 * Binds WordingService as a singleton that builds PowoWordingServiceImpl from an injected Context
 * and OmnisConfiguration.
 */
package com.orange.omnis.powo.domain

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val powoFeatureDomainModule = Kodein.Module(name = "powoFeatureDomainModule") {

    bind<WordingService>() with singleton {
        // The configuration is pulled lazily from the container when this singleton is first
        // created.
        val configuration: OmnisConfiguration by kodein.instance()
        PowoWordingServiceImpl(instance(), configuration)
    }
}
