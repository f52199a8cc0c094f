/*
 * Bundles the onboarding data, domain and UI Kodein modules, so importing this one imports all
 * three.
 */
package com.orange.omnis.library.onboarding

import com.orange.omnis.library.onboarding.ui.onboardingUiModule
import com.orange.omnis.module.onboardingDataModule
import com.orange.omnis.onBoardingDomainModule

import org.kodein.di.Kodein

val onboardingModule = Kodein.Module("onboardingModule") {
    importAll(onboardingDataModule, onBoardingDomainModule, onboardingUiModule)
}
