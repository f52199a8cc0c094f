/*
 * Registers the temporary-suspension service in Kodein as a singleton, so all lookups of TSService
 * share one TSServiceImpl built from four dependencies resolved by type.
 */
package com.orange.omnis.feature.temporary_suspension_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val temporarySuspensionDomainModule = Kodein.Module("temporarySuspensionDomainModule") {
    bind<TSService>() with singleton {
        TSServiceImpl(
                instance(),
                instance(),
                instance(),
                instance()
        )
    }
}
