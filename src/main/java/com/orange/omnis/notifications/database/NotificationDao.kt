/*
 * Room DAO for the notification table, offering batch inserts, deletes and a live query, each
 * keyed by notification type and an optional user id. Type values pass through
 * NotificationDatabaseConverters, and every write must name a type that already has a row in the
 * notificationType table.
 */
package com.orange.omnis.notifications.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.orange.omnis.notifications.NotificationType

@Dao
interface NotificationDao {
    companion object {
        const val NOTIFICATION_TABLE_NAME = "notification"
    }

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(notification: Array<out NotificationDbo>): List<Long>

    /**
     * Inserts the [NotificationDbo]s, skipping those that already exist.
     */
    @Insert(
        onConflict = OnConflictStrategy.IGNORE,
        entity = NotificationDbo::class
    )
    suspend fun insertIfNotExists(notification: Array<out NotificationDbo>)

    @Delete
    suspend fun delete(notification: Array<out NotificationDbo>)

    /**
     * IS, rather than =, lets a null userId match rows whose userId is NULL.
     */
    @Query("DELETE FROM $NOTIFICATION_TABLE_NAME WHERE `type` = :type AND `userId` IS :userId")
    suspend fun deleteByTypeAndUser(type: NotificationType, userId: String?)

    @Query("DELETE FROM $NOTIFICATION_TABLE_NAME")
    suspend fun deleteAll()

    /**
     * The LiveData emits again when the table changes, with the newest date first and rows with a
     * NULL date last.
     */
    @Query("SELECT * FROM $NOTIFICATION_TABLE_NAME WHERE `type` = :type AND `userId` IS :userId ORDER BY `date` DESC")
    fun findByTypeAndUser(type: NotificationType, userId: String?): LiveData<List<NotificationDbo>>

}
