package com.orange.omnis.notifications.database

import androidx.room.TypeConverter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.notifications.NotificationType
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as b_2
import java.io.IOException
import java.util.Date

@InternalApi
internal class NotificationDatabaseConverters {
    /**
     * Built once per converter instance and reused by both enum conversions.
     */
    private val moshi: Moshi = Moshi.Builder().add(b_2()).build()

    @TypeConverter
    fun fromDateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestampToDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    /**
     * A null type still yields a String, the JSON text for null, never a null column value.
     */
    @TypeConverter
    fun fromNotificationTypeToJson(notificationType: NotificationType?): String =
        // The column references notificationType.id, which holds the ordinal (PrepopulateCallback).
        notificationType?.ordinal.toString()

    /**
     * Returns null for a null column; malformed JSON throws instead of returning null.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun fromJsonToNotificationType(value: String?): NotificationType? =
        value?.toIntOrNull()?.let { NotificationType.values()[it] }
}
