/*
 * Room entity for one notificationType row: the id is a NotificationType ordinal, and
 * isPelletVisible is that type's flag, which starts false when prepopulated.
 */
package com.orange.omnis.notifications.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.orange.omnis.notifications.database.NotificationTypeDao.Companion.NOTIFICATION_TYPE_TABLE_NAME

@Entity(
    tableName = NOTIFICATION_TYPE_TABLE_NAME,
    indices = [Index(value = arrayOf("id"), unique = true)]
)
data class NotificationTypeDbo(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "isPelletVisible") val isPelletVisible: Boolean
)
