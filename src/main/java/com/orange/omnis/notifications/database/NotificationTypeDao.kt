/*
 * Room DAO for the per-type rows, whose ids equal NotificationType ordinals and whose
 * isPelletVisible flag is observed through LiveData.
 */
package com.orange.omnis.notifications.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.orange.omnis.annotation.InternalApi

@Dao
@InternalApi
interface NotificationTypeDao {
    companion object {
        const val NOTIFICATION_TYPE_TABLE_NAME = "notificationType"
    }

    /**
     * IGNORE leaves an existing row, and its flag, untouched when the id is already present.
     */
    @Insert(
        onConflict = OnConflictStrategy.IGNORE,
        entity = NotificationTypeDbo::class
    )
    suspend fun insert(notificationType: Array<out NotificationTypeDbo>)

    @Delete
    suspend fun delete(notificationType: Array<out NotificationTypeDbo>)

    /**
     * The delete cascades, so every notification row that references a deleted type is removed
     * too.
     */
    @Query("DELETE FROM $NOTIFICATION_TYPE_TABLE_NAME")
    suspend fun deleteAll()

    @Query("SELECT isPelletVisible FROM $NOTIFICATION_TYPE_TABLE_NAME WHERE id = :id")
    fun isPelletVisible(id: Int): LiveData<Boolean>

}
