/*
 * Holds an onboarding base URL and path, both empty by default, and passes them positionally, in
 * that order, to OnboardingConfiguration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.OnboardingConfiguration

/**
 * Builder that lets you configure Onboarding settings.
 */
@ConfigurationDslMarker
public class OnboardingConfigurationBuilder {
    public var onboardingBaseUrl: String = ""
    public var onboardingPath: String = ""

    internal fun build(): OnboardingConfiguration = OnboardingConfiguration(onboardingBaseUrl, onboardingPath)
}
