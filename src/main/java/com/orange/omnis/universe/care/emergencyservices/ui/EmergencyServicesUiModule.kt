/*
 * Registers the emergency services UI objects in a Kodein module that first brings in the core UI
 * module. The navigation contract and the deep link and search handlers are singletons shared by
 * every caller, while the three view models use providers, so each request builds a fresh
 * instance.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.kodein.bindViewModel
import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.universe.care.emergencyservices.ui.contract.EmergencyServicesUiContract
import com.orange.omnis.universe.care.emergencyservices.ui.deeplinks.EmergencyServicesDeepLinkHandler
import com.orange.omnis.universe.care.emergencyservices.ui.search.EmergencyServicesSearchHandler
import com.orange.omnis.universe.care.emergencyservices.ui.subscription.ConsumptionEmergencyServiceSubscriptionResultViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val emergencyServicesUiModule = Kodein.Module("emergencyServicesUiModule") {

    // importOnce skips the import when coreUiModule was already imported into the same container,
    // so its bindings are not declared twice.
    importOnce(coreUiModule)

    bind<EmergencyServicesUiContract>() with singleton { EmergencyServicesNavigationController() }

    // Only the care section of the app configuration is handed over, not the whole configuration.
    bindViewModel<ConsumptionEmergencyServicesViewModel>() with provider { ConsumptionEmergencyServicesViewModel(instance<OmnisConfiguration>().careConfiguration) }

    // Both arguments are resolved from the container by the constructor's parameter types.
    bindViewModel<ConsumptionEmergencyServiceViewModel>() with provider { ConsumptionEmergencyServiceViewModel(instance(), instance()) }

    bindViewModel<ConsumptionEmergencyServiceSubscriptionResultViewModel>() with provider { ConsumptionEmergencyServiceSubscriptionResultViewModel(instance()) }

    // A Context binding must exist in the container, or resolving this handler fails at runtime.
    bind<EmergencyServicesDeepLinkHandler>() with singleton { EmergencyServicesDeepLinkHandler(instance<Context>()) }

    bind<EmergencyServicesSearchHandler>() with singleton { EmergencyServicesSearchHandler(instance<Context>()) }

}
