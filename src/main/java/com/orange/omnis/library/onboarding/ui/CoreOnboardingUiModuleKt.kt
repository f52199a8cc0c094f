/*
 * Declares the Kodein module that wires the onboarding UI: the navigation controller serves as the
 * shared onboarding contract, and the other bindings get their constructor dependencies resolved
 * from the container.
 */
package com.orange.omnis.library.onboarding.ui

import com.orange.omnis.library.onboarding.ui.contract.OnBoardingUiContract
import com.orange.omnis.library.onboarding.ui.entrypoint.deeplink.OnBoardingDeepLinkHandler
import com.orange.omnis.library.onboarding.ui.walkthrough.WalkthroughViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val onboardingUiModule =
    Kodein.Module("onboardingUiModule") {

        bind<OnBoardingUiContract>() with singleton {
            OnBoardingNavigationController(
                instance(),
                instance()
            )
        }

        // The second argument is the task's order value, and the context comes from the container.
        bind<OnBoardingStartupTask>() with singleton {
            OnBoardingStartupTask(
                instance(),
                25
            )
        }

        // Tagged with the class name, so lookups must use that same tag; provider builds a new
        // view model on each retrieval.
        bind<WalkthroughViewModel>(WalkthroughViewModel::class.java.name) with provider {
            WalkthroughViewModel(
                instance(),
                instance(),
                instance()
            )
        }

        bind<OnBoardingDeepLinkHandler>() with singleton {
            OnBoardingDeepLinkHandler(
                instance()
            )
        }
    }
