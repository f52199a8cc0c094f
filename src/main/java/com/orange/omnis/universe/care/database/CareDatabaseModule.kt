/*
 * Registers the care storage singletons with Kodein; the DAO binding resolves the database
 * binding, so every DAO shares one Room database instance.
 */
package com.orange.omnis.universe.care.database

import android.content.Context
import androidx.room.Room
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val careDatabaseModule = Kodein.Module("careDatabaseModule") {

    bind<CareDatabase>() with singleton {
        // Upgrades from version 5 or 6 run the listed migrations; any other version gap drops and
        // recreates the tables, losing stored plans.
        Room.databaseBuilder(instance<Context>(), CareDatabase::class.java, "care.db")
            .addMigrations(CareDatabase.MIGRATION_5_6, CareDatabase.MIGRATION_6_7)
            .fallbackToDestructiveMigration()
            .build()
    }

    bind<ConsumptionPlanDao>() with singleton {
        instance<CareDatabase>().consumptionPlanDao()
    }

    bind<CareDataMerger>() with singleton {
        CareDataMerger(instance())
    }

    bind<CareDatabaseLibrariesHandler>() with singleton {
        CareDatabaseLibrariesHandler()
    }

}
