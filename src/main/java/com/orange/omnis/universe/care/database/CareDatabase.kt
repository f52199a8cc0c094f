package com.orange.omnis.universe.care.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * CareDatabase is a class that interacts between the user and the database. Defines the migration objects
 * for the schema changes from version 5 to 6 and from version 6 to 7. Define an object to call to directly
 * interact with the consumption plan table.
 */
@Database(
    entities = [ConsumptionPlanDbo::class],
    version = 7
)
@TypeConverters(CareDatabaseConverters::class)
internal abstract class CareDatabase : RoomDatabase() {
    abstract fun consumptionPlanDao(): ConsumptionPlanDao

    companion object {
        /**
         * Migration for the version 5 to 6 of the database
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new TEXT NOT NULL column needs a default so existing rows stay valid; '[]'
                // is an empty JSON list for the string list converter.
                database.execSQL("ALTER TABLE consumptionPlan ADD COLUMN `preferredMsisdn` TEXT;")
                database.execSQL("ALTER TABLE consumptionPlan ADD COLUMN `orderedMsisdns` TEXT NOT NULL DEFAULT '[]';")
            }
        }

        /**
         * Migration for the version 6 to 7 of the database: rebuilds the table with a composite primary key
         * and renames balanceGroupsByBalanceName to balanceGroupsByBalanceId
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite cannot change a primary key in place, so the table is rebuilt with the
                // composite key and the data copied over.
                database.execSQL(
                    "CREATE TABLE consumptionPlan_new (" +
                            "`id` TEXT NOT NULL, " +
                            "`userId` TEXT NOT NULL, " +
                            "`label` TEXT," +
                            "`invoices` TEXT NOT NULL, " +
                            "`balanceGroupsByBalanceId` TEXT NOT NULL," +
                            "`preferredMsisdn` TEXT, " +
                            "`orderedMsisdns` TEXT NOT NULL," +
                            "CONSTRAINT `pk_id_userid` PRIMARY KEY(`id`,`userId`)" +
                            ");"
                )
                // The old balanceGroupsByBalanceName column feeds the renamed
                // balanceGroupsByBalanceId column; the stored JSON is copied unchanged.
                database.execSQL(
                    "INSERT INTO consumptionPlan_new (id, userId, label, invoices, balanceGroupsByBalanceId, preferredMsisdn, orderedMsisdns) " +
                            "SELECT id, userId, label, invoices, balanceGroupsByBalanceName, preferredMsisdn, orderedMsisdns " +
                            "FROM consumptionPlan;"
                )
                // The old table is dropped before the rename, since the name consumptionPlan must
                // be free.
                database.execSQL("DROP TABLE consumptionPlan")
                database.execSQL("ALTER TABLE consumptionPlan_new RENAME TO consumptionPlan")
            }
        }
    }
}
