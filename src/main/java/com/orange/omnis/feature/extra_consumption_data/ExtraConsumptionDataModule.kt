/*
 * Kodein singletons for extra consumption: the API built from the client tagged
 * "AuthenticationHttpClient", a repository that also needs the care and invoices services, and a
 * business event service over the same API.
 */
package com.orange.omnis.feature.extra_consumption_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.extra_consumption_domain.ECBusinessEventService
import com.orange.omnis.feature.extra_consumption_domain.ExtraConsumptionRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val extraConsumptionDataModule = Kodein.Module("extraConsumptionDataModule") {
    bind<ExtraConsumptionApi>() with singleton {
        instance<ApiHttpClient>(tag = "AuthenticationHttpClient").buildApi(ExtraConsumptionApi::class.java)
    }
    // The three instance() calls resolve by constructor parameter type: the API, CareService and
    // InvoicesService.
    bind<ExtraConsumptionRepository>() with singleton { ExtraConsumptionRepositoryImpl(instance(), instance(), instance()) }
    bind<ECBusinessEventService>() with singleton { ECBusinessEventServiceImpl(instance()) }
}
