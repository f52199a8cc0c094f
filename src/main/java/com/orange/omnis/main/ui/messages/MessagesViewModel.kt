/*
 * Exposes the push notifications as LiveData from the notification dao, cut to the configured
 * maximum, plus a second LiveData of messaging items that only the activity fills through
 * showMessagingItems. Hiding a pellet is passed on to the notifications service. Marking a
 * notification read rewrites its row in a coroutine of viewModelScope, which is cancelled if the
 * view model is cleared first. After the rewrite, the dao's LiveData emits the updated list.
 */
package com.orange.omnis.main.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.orange.omnis.config.NotificationsConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.instantmessaging.InstantMessaging
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.notifications.database.NotificationDao
import com.orange.omnis.notifications.database.NotificationDbo
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem
import kotlinx.coroutines.launch

/**
 * The messages centre: the received push notifications, newest first and at most as many as the
 * configuration keeps, and their unread pellet.
 */
class MessagesViewModel(
    instantMessaging: InstantMessaging?,
    private val notificationDao: NotificationDao,
    private val notificationsService: NotificationsService,
    notificationsConfiguration: NotificationsConfiguration,
    userService: UserService
) : ViewModel() {

    /**
     * Push notifications are stored without a user (see the notification handlers), so they are
     * read for none.
     */
    val pushNotifications: LiveData<List<NotificationDbo>> =
        notificationDao.findByTypeAndUser(NotificationType.PUSH_NOTIFICATION, null)
            .map { it.take(notificationsConfiguration.maximumPushNotificationCount) }

    /**
     * Starts as an empty list, so observers get a value before showMessagingItems is called.
     */
    private val _displayedMessagingItems = MutableLiveData<List<MessagingItem>>(emptyList())
    val displayedMessagingItems: LiveData<List<MessagingItem>> = _displayedMessagingItems

    fun showMessagingItems(messagingItems: List<MessagingItem>) {
        // Assigning value must happen on the main thread, as it does from the activity's onCreate.
        _displayedMessagingItems.value = messagingItems
    }

    fun hidePellet(notificationType: NotificationType) {
        notificationsService.hidePellet(notificationType)
    }

    /**
     * The dao has no update: the row is written again, read, under the same id.
     */
    fun markPushNotificationAsRead(pushNotification: NotificationDbo) {
        // A row that is already read is left alone, so clicking it again writes nothing.
        if (!pushNotification.isUnread) return
        viewModelScope.launch {
            // The delete must come first: insert uses INSERT OR ABORT, so writing the same id
            // while the row still exists would fail on the primary key.
            notificationDao.delete(arrayOf(pushNotification))
            // copy keeps the stored id, which the dao's inserts never leave at 0, so nullif keeps
            // it and the row comes back under the same id with isUnread false; for example, row 7
            // unread becomes row 7 read.
            notificationDao.insert(arrayOf(pushNotification.copy(isUnread = false)))
        }
    }
}
