/*
 * Binds rating preferences and the rating service as container singletons; the service gets the
 * shared RatingPreferences and the configuration's possibly null rating settings.
 */
package com.orange.omnis.library.rating.domain

import com.orange.omnis.config.OmnisConfiguration
import org.kodein.di.Kodein
import org.kodein.di.generic.*

var ratingDomainModule = Kodein.Module(name = "ratingDomainModule") {
    bind<RatingPreferences>() with singleton { RatingPreferences(instance()) }
    bind<RatingService>() with singleton {
        val omnisConfiguration by kodein.instance<OmnisConfiguration>()
        RatingServiceImpl(instance(), omnisConfiguration.ratingConfiguration)
    }
}
