package com.orange.omnis.main.ui

import com.orange.omnis.notifications.NotificationsService
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the NotificationsService that MessagesViewModel receives.
 */
class MessagesNotificationsServiceReference : g0_2<NotificationsService>()
