/*
 * Holds the file name of the notification database, visible only inside this module.
 */
package com.orange.omnis.notifications

internal object NotificationConstant {

    const val DATABASE_NAME = "notification.db"
}
