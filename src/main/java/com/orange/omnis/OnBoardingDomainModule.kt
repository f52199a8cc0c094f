/*
 * Declares a Kodein module binding the onboarding service and preferences as singletons, each
 * built from one instance resolved from the container.
 */
package com.orange.omnis

import com.orange.omnis.service.OnBoardingPreferences
import com.orange.omnis.service.OnBoardingService
import com.orange.omnis.service.OnBoardingServiceImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val onBoardingDomainModule: Kodein.Module =
    Kodein.Module("onBoardingDomainModule") {
        bind<OnBoardingService>() with singleton {
            OnBoardingServiceImpl(instance())
        }
        // Created once per container, then shared by every lookup.
        bind<OnBoardingPreferences>() with singleton { OnBoardingPreferences(instance()) }
    }
