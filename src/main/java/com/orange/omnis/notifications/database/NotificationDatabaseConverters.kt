package com.orange.omnis.notifications.database

import androidx.room.TypeConverter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.notifications.NotificationType
import java.io.IOException
import java.util.Date

@InternalApi
internal class NotificationDatabaseConverters {
    @TypeConverter
    fun fromDateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestampToDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    /**
     * A null type still yields a String, "null", never a null column value.
     */
    @TypeConverter
    fun fromNotificationTypeToJson(notificationType: NotificationType?): String =
        // The column references notificationType.id, which holds the ordinal (PrepopulateCallback).
        notificationType?.ordinal.toString()

    /**
     * Returns null for a null column or a value that is not a number.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun fromJsonToNotificationType(value: String?): NotificationType? =
        value?.toIntOrNull()?.let { NotificationType.values()[it] }
}
