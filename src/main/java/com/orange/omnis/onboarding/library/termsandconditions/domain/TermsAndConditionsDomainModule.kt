/*
 * Registers the terms-and-conditions domain with Kodein as two singletons: the service, and the
 * preferences wrapper it depends on.
 */
package com.orange.omnis.onboarding.library.termsandconditions.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val termsAndConditionsDomainModule = Kodein.Module(
    name = "termsAndConditionsDomainModule"
) {
    // instance() here resolves the TermsAndConditionsPreferences bound below, so both share one
    // preferences object per container.
    bind<TermsAndConditionsService>() with singleton {
        TermsAndConditionsServiceImpl(
            instance()
        )
    }
    bind<TermsAndConditionsPreferences>() with singleton {
        TermsAndConditionsPreferences(
            instance()
        )
    }
}
