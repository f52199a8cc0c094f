/*
 * Captures NotificationDao as a runtime type key for the Messages binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.notifications.database.NotificationDao
import org.kodein.di.TypeReference

class MessagesNotificationDaoReference : TypeReference<NotificationDao>()
