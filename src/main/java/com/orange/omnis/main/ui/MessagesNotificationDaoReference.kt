package com.orange.omnis.main.ui

import com.orange.omnis.notifications.database.NotificationDao
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the NotificationDao that MessagesViewModel receives.
 */
class MessagesNotificationDaoReference : g0_2<NotificationDao>()
