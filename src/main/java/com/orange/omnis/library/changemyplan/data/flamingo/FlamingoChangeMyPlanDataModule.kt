/*
 * Binds the Flamingo-backed ChangeMyPlanRepository and its libraries handler as singletons, on top
 * of flamingoModule.
 */
package com.orange.omnis.library.changemyplan.data.flamingo

import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.library.changemyplan.domain.ChangeMyPlanRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoChangeMyPlanDataModule = Kodein.Module("flamingoChangeMyPlanDataModule") {

    // importOnce keeps flamingoModule from being bound twice when other modules import it too.
    importOnce(flamingoModule)

    bind<ChangeMyPlanRepository>() with singleton {
        FlamingoChangeMyPlanRepository(instance(), instance())
    }

    bind<FlamingoChangeMyPlanDataLibrariesHandler>() with singleton {
        FlamingoChangeMyPlanDataLibrariesHandler()
    }

}
