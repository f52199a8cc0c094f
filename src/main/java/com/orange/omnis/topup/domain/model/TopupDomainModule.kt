/*
 * Registers one shared TopupServiceImpl in the Kodein container. It is built from the care,
 * repository, user and analytics dependencies that the container resolves.
 */
package com.orange.omnis.topup.domain.model

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val topupDomainModule = Kodein.Module(name = "topupDomainModule") {
    bind<TopupService>() with singleton {
        TopupServiceImpl(
            careService = instance(),
            topupRepository = instance(),
            userService = instance(),
            analyticsLogger = instance()
        )
    }
}
