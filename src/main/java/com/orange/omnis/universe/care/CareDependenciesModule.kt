/*
 * Kodein module that points the interfaces the care screens ask for at instances bound under other
 * types, so both types resolve to the same object.
 */
package com.orange.omnis.universe.care

import com.orange.myorange.validity_offer_domain.ValidityData
import com.orange.myorange.validity_offer_domain.ValidityService
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchChangeListener
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Binds what the care screens consume under the types they ask for.
 */
fun careDependenciesModule() = Kodein.Module("careDependenciesModule") {
    // Aliases the contract to the CareNavigationController instance in the container; that
    // controller must be bound elsewhere, or resolving the contract fails.
    bind<CareUiContract>() with singleton { instance<CareNavigationController>() }

    // One listener instance serves both types.
    bind<ConsumptionDisplayChangeListener>() with singleton { instance<ConsumptionDisplaySwitchChangeListener>() }

    // No validity offer service is part of this code base: the dashboard gets an error and hides
    // the validity view.
    bind<ValidityService>() with singleton {
        object : ValidityService {
            /**
             * onComplete is called at once, on the caller's thread, with a failure, and no request
             * is made.
             */
            override fun fetchValidity(onComplete: (Result<ValidityData>) -> Unit) =
                onComplete(Result.failure(OmnisError.ServiceNotImplemented()))
        }
    }
}
