/*
 * Registers this domain layer's Kodein bindings. One TMPServiceImpl singleton, built from four
 * dependencies resolved by type, answers every TMPService request.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val tmpDomainModule = Kodein.Module(
    name = "tmoDomainModule",
    allowSilentOverride = false
){

    bind<TMPService>() with singleton {
        TMPServiceImpl(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

}
