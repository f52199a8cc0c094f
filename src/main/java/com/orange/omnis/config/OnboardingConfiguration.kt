package com.orange.omnis.config

/**
 * Onboarding configuration
 */
data class OnboardingConfiguration @JvmOverloads constructor(

    val onboardingBaseUrl: String = "",


    val onBoardingPath: String = ""
)
