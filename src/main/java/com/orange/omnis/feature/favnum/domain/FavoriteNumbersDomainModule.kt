/*
 * Kodein module that binds the favorite-numbers service and the libraries handler as singletons.
 */
package com.orange.omnis.feature.favnum.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val favoriteNumbersDomainModule = Kodein.Module("favoriteNumbersDomainModule") {
    bind<FavoriteNumbersService>() with singleton {
        // The service gets two required instances, one optional instance that may be null, and
        // every bound instance of a fourth type.
        FavoriteNumbersServiceImpl(instance(), instance(), instanceOrNull(), allInstances())
    }
    bind<FavoriteNumbersDomainLibrariesHandler>() with singleton {
        FavoriteNumbersDomainLibrariesHandler()
    }
}
