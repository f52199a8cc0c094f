/*
 * Room entity for one notification row, stored with its date as epoch milliseconds and its type as
 * an ordinal. The type must exist in notificationType, and deleting that type row deletes its
 * notifications as well.
 */
package com.orange.omnis.notifications.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationDao.Companion.NOTIFICATION_TABLE_NAME
import java.util.Date

/**
 * The unique (type, userId) index allows one row per type and user. SQLite treats NULL userIds as
 * distinct, so several rows with no user can coexist.
 */
@Entity(
    tableName = NOTIFICATION_TABLE_NAME,
    foreignKeys = [ForeignKey(
        entity = NotificationTypeDbo::class,
        parentColumns = ["id"],
        childColumns = ["type"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = arrayOf("type", "userId"), unique = true)]
)
data class NotificationDbo(
    @ColumnInfo(name = "type") val type: NotificationType,
    @ColumnInfo(name = "title") val title: String? = null,
    @ColumnInfo(name = "message") val message: String? = null,
    @ColumnInfo(name = "imageUrl") val imageUrl: String? = null,
    @ColumnInfo(name = "deepLinkUrl") val deepLinkUrl: String? = null,
    @ColumnInfo(name = "date") val date: Date? = null,
    @ColumnInfo(name = "isUnread") val isUnread: Boolean = true,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "userId") val userId: String? = null
)
