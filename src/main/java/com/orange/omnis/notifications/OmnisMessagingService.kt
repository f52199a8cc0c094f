/*
 * Routes push intents and messages from either provider through the executor startup task to a
 * list of notification handlers, and hands new tokens straight to NotificationsService. Messages
 * carry no provider type, so handlers receive them as Any?.
 */
package com.orange.omnis.notifications

import android.content.Intent
import com.orange.omnis.domain.startuptasks.ExecutorStartupTask
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.tasks.TaskProcessor
import timber.log.Timber

/**
 * Service for data messages handling.
 */
internal class OmnisMessagingService(
    private val notificationHandlers: List<NotificationHandler>,
    private val startupTaskProcessor: StartupTaskProcessor,
    private val notificationsService: NotificationsService
) {
    /**
     * Looked up in the startup task list on every access; first throws NoSuchElementException if
     * no ExecutorStartupTask is registered.
     */
    private val executorStartupTask: ExecutorStartupTask
        get() = startupTaskProcessor.tasks.first { it is ExecutorStartupTask } as ExecutorStartupTask

    fun handleIntent(intent: Intent?) {
        val isProcessorIdle = startupTaskProcessor.processorState.value !is TaskProcessor.State.Processing
        // Stops at the first handler that consumes the intent
        executorStartupTask.execute(isProcessorIdle, false) {
            // Handlers are tried in list order, so earlier handlers take priority; an empty list
            // yields false.
            notificationHandlers.any { it.onIntentReceived(intent) }
        }
    }

    fun onMessageReceived(remoteMessage: Any?) {
        val isProcessorIdle = startupTaskProcessor.processorState.value !is TaskProcessor.State.Processing
        // Stops at the first handler that consumes the message
        executorStartupTask.execute(isProcessorIdle, false) {
            notificationHandlers.any { it.onMessageReceived(remoteMessage) }
        }
    }

    fun onNewToken(token: String) {
        Timber.d("New messaging token received")
        // Tokens bypass the executor task and the idle check and are dispatched at once.
        notificationsService.dispatchToken(token)
    }
}
