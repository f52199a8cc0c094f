/*
 * Kodein module that binds ExtraConsumptionService to one shared ExtraConsumptionServiceImpl,
 * whose three constructor arguments are each resolved from the container by type.
 */
package com.orange.omnis.feature.extra_consumption_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val extraConsumptionDomainModule = Kodein.Module("extraConsumptionDomainModule") {
    bind<ExtraConsumptionService>() with singleton { ExtraConsumptionServiceImpl(instance(), instance(), instance()) }
}
