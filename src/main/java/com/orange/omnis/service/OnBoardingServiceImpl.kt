/*
 * Onboarding state backed by OnBoardingPreferences. Marking completion stores true, and onboarding
 * is shown until that value has been stored.
 */
package com.orange.omnis.service

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.orFalse

@InternalApi
internal class OnBoardingServiceImpl(
        private val onBoardingPreferences: OnBoardingPreferences
) : OnBoardingService {

    override fun onboardingCompleted() {
        onBoardingPreferences.onboardingCompleted = true
    }

    override fun shouldShowOnBoarding(): Boolean {
        // The stored flag is nullable, so orFalse is applied before it is negated.
        return !onBoardingPreferences.onboardingCompleted.orFalse()
    }
}
