/*
 * Room DAO for stored consumption plans; every operation suspends, and both reads are scoped by
 * user id.
 */
package com.orange.omnis.universe.care.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConsumptionPlanDao {

    @Query("SELECT * FROM $CONSUMPTION_PLAN_TABLE_NAME WHERE userId = :userId")
    suspend fun findConsumptionPlansForUser(userId: String): List<ConsumptionPlanDbo>

    /**
     * Returns null when no row matches both the id and the user id.
     */
    @Query("SELECT * FROM $CONSUMPTION_PLAN_TABLE_NAME WHERE id = :id AND userId = :userId")
    suspend fun findById(id: String, userId: String): ConsumptionPlanDbo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg consumptionPlan: ConsumptionPlanDbo)

    /**
     * A row whose primary key already exists is left unchanged, unlike insert, which replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfNotExists(vararg consumptionPlan: ConsumptionPlanDbo)

    @Delete
    suspend fun delete(vararg consumptionPlan: ConsumptionPlanDbo)

    /**
     * Clears the table for every user, not only one.
     */
    @Query("DELETE FROM consumptionPlan")
    suspend fun deleteAll()

    companion object {
        const val CONSUMPTION_PLAN_TABLE_NAME = "consumptionPlan"
    }

}
