/*
 * Binds the Flamingo-backed CareRepository as a singleton, built from bindings pulled in from the
 * Flamingo and care database modules plus the container's context and user service.
 */
package com.orange.omnis.universe.care.data.flamingo

import android.content.Context
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.universe.care.database.CareDataMerger
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.database.careDatabaseModule
import com.orange.omnis.universe.care.domain.CareRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoCareDataModule = Kodein.Module("flamingoCareDataModule") {

    // importOnce skips flamingoModule if the container has already imported it, avoiding a
    // duplicate-module error; careDatabaseModule uses plain import.
    importOnce(flamingoModule)
    import(careDatabaseModule)

    // One repository instance is shared for the container's lifetime. All five dependencies must
    // be bound, or retrieving CareRepository fails.
    bind<CareRepository>() with singleton {
        FlamingoCareRepository(
            context= instance<Context>(),
            flamingoRepository= instance<FlamingoRepository>(),
            consumptionPlanDao= instance<ConsumptionPlanDao>(),
            careDataMerger= instance<CareDataMerger>(),
            userService= instance<UserService>()
        )
    }

    bind<FlamingoCareDataLibrariesHandler>() with singleton { FlamingoCareDataLibrariesHandler() }
}
