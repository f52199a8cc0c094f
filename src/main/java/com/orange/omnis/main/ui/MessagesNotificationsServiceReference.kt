/*
 * Captures NotificationsService as a runtime type key for the Messages binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.notifications.NotificationsService
import org.kodein.di.TypeReference

class MessagesNotificationsServiceReference : TypeReference<NotificationsService>()
