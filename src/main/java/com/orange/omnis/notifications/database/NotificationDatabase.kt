/*
 * Room database holding notifications and one row per notification type, with converters for dates
 * and types. PrepopulateCallback fills the notificationType table when the database file is first
 * created, and the notification table's foreign key on type depends on those rows.
 */
package com.orange.omnis.notifications.database

import android.content.ContentValues
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.database.NotificationTypeDao.Companion.NOTIFICATION_TYPE_TABLE_NAME
import timber.log.Timber
import java.sql.SQLException

@Database(
    entities = [NotificationDbo::class, NotificationTypeDbo::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(NotificationDatabaseConverters::class)
abstract class NotificationDatabase: RoomDatabase() {
    /**
     * Prepopulates DB with one row per notification type, pellet hidden.
     */
    class PrepopulateCallback : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // All inserts share one transaction. If an exception skips setTransactionSuccessful,
            // endTransaction rolls every row back and the table stays empty.
            db.beginTransaction()
            try {
                for (notificationType in NotificationType.values()) {
                    val values = ContentValues().apply {
                        // The ordinal becomes the id, matching how the converter writes the type
                        // column; for example, the third enum constant gets id 2.
                        put("id", notificationType.ordinal)
                        put("isPelletVisible", false)
                    }
                    db.insert(NOTIFICATION_TYPE_TABLE_NAME, 0, values)
                }
                db.setTransactionSuccessful()
            } catch (e: SQLException) {
                Timber.e("Could not pre-populate NotificationDatabase.")
            } finally {
                db.endTransaction()
            }
        }
    }

    abstract fun notificationDao(): NotificationDao

    abstract fun notificationTypeDao(): NotificationTypeDao
}
