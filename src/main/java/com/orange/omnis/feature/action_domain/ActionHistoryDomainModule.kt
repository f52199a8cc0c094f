/*
 * Registers a Kodein module that binds ActionHistoryService to one shared
 * ActionHistoryServiceImpl, whose repository, user service and care service are resolved from the
 * container.
 */
package com.orange.omnis.feature.action_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val actionDomainModule = Kodein.Module("actionDomainModule") {
    bind<ActionHistoryService>() with singleton {
        ActionHistoryServiceImpl(
            repository = instance(),
            userService = instance(),
            careService = instance()
        )
    }
}
