/*
 * Binds the gamification service in Kodein as one lazily built, shared GamificationServiceImpl.
 */
package com.orange.omnis.feature.universe_gamification_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val gamificationDomainModule = Kodein.Module("gamificationDomainModule") {

    bind<GamificationService>() with singleton {
        // The fourth dependency uses instanceOrNull, so it may be unbound and arrive as null; the
        // others must be bound.
        GamificationServiceImpl(
            instance(),
            instance(),
            instance(),
            instanceOrNull(),
            instance()
        )
    }

}
