/*
 * Registers UtilitiesRepositoryImpl with Kodein as a singleton, so every injection of
 * UtilitiesRepository shares one instance.
 */
package com.orange.omnis.feature.utilities_data

import com.orange.omnis.feature.utilities_domain.UtilitiesRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val utilitiesDataModule = Kodein.Module("utilitiesDataModule") {
    bind<UtilitiesRepository>() with singleton {
        UtilitiesRepositoryImpl()
    }
}
