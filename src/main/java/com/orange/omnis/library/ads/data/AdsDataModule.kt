/*
 * Wires the ads data layer into Kodein: a singleton Realtime Database reference at the configured
 * ads URL and path, and a singleton repository built on that tagged reference.
 */
package com.orange.omnis.library.ads.data

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.ads.domain.repository.CarouselAdDetailRepository
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * With silent overrides off, binding either type again elsewhere without an explicit override is
 * rejected.
 */
internal val adsDataModule = Kodein.Module(
    name = "adsDataModule",
    allowSilentOverride = false,
) {
    // Realtime Database
    bind<DatabaseReference>(tag = "adsDatabaseRef") with singleton {
        val omnisConfiguration = instance<OmnisConfiguration>()
        val adsConfiguration = omnisConfiguration.careConfiguration.defaultConfiguration.adsConfiguration
        FirebaseDatabase.getInstance(adsConfiguration.adsDatabaseUrl)
            .getReference(adsConfiguration.adsPath)
    }

    // Repository
    bind<CarouselAdDetailRepository>() with singleton {
        val omnisConfiguration = instance<OmnisConfiguration>()
        // This tag must match the one on the reference binding above, or the lookup fails.
        CarouselAdDetailRepositoryImpl(
            instance("adsDatabaseRef"),
        )
    }
}
