package com.orange.omnis.service

interface OnBoardingService {

    /**
     * On boarding is done once for the installation and once the user completed it,
     * it won't be shown anymore.
     */
    fun onboardingCompleted()

    /**
     * True until onboardingCompleted has been recorded.
     */
    fun shouldShowOnBoarding(): Boolean
}
