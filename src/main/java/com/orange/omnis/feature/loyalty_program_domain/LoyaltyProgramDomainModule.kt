/*
 * Registers LoyaltyProgramServiceImpl as one shared LoyaltyProgramService, with Kodein resolving
 * its three constructor arguments by type from the container.
 */
package com.orange.omnis.feature.loyalty_program_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val loyaltyProgramDomainModule = Kodein.Module(name = "loyaltyProgramDomainModule") {
    bind<LoyaltyProgramService>() with singleton {
        LoyaltyProgramServiceImpl(
            instance(),
            instance(),
            instance(),
        )
    }
}
