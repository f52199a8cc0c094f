/*
 * Registers the transport mobile payment dependencies in a named Kodein module, so that a
 * container including it resolves each constructor argument by type from its other bindings.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import org.kodein.di.Kodein
import com.orange.omnis.domain.kodein.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val tmpUiModule = Kodein.Module("transportMobilePaymentUiModule") {
    // A singleton is built once per container, on first request, and shared afterwards.
    bind<PublicTransportUniverse>() with singleton { PublicTransportUniverse(instance(), instance(), instance()) }

    // A provider builds a new view model on each retrieval, and the second argument becomes null
    // when nothing is bound for it.
    bindViewModel<TMPViewModel>(TMPViewModel::class.java.name) with provider {
        TMPViewModel(
            instance(),
            instanceOrNull()
        )
    }

    bind<TransportMobilePaymentSearchHandler>() with singleton { TransportMobilePaymentSearchHandler(instance()) }

    bind<TransportMobilePaymentDeepLinkHandler>() with singleton { TransportMobilePaymentDeepLinkHandler(instance()) }
    bind<TransportMobilePaymentUniverseDeepLinkHandler>() with singleton { TransportMobilePaymentUniverseDeepLinkHandler(instance()) }
}
