/*
 * Defines a Kodein module that binds a tagged Firebase Realtime Database reference for onboarding
 * data and an onboarding repository built on that reference. Both are singletons, so the container
 * creates each of them once.
 */
package com.orange.omnis.module

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.repository.OnboardingRepository
import com.orange.omnis.repositoryImpl.OnboardingRepositoryImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val onboardingDataModule =  Kodein.Module(name = "onboardingDataModule") {

    bind<DatabaseReference>(tag = "onboardingDatabaseRef") with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The database URL and the node path come from the default care configuration held in
        // OmnisConfiguration.
        val onboardingConfiguration = omnisConfiguration.careConfiguration.defaultConfiguration.onboardingConfiguration

        FirebaseDatabase
            .getInstance(onboardingConfiguration.onboardingBaseUrl)
            .getReference(onboardingConfiguration.onBoardingPath)
    }

    bind<OnboardingRepository>() with singleton {
        // The tag must match the reference binding above, or the lookup fails.
        OnboardingRepositoryImpl(instance("onboardingDatabaseRef"))
    }
}
