/*
 * Fronts the list of NotificationHandler objects: token delivery, lifecycle callbacks, intents and
 * in-app message do-not-disturb calls fan out to every handler in list order. Tokens pass through
 * NotificationsPreferences so that each handler receives a given token only once. It also decides
 * whether the permission prompt is due by comparing the whole days since the stored prompt time
 * with the configured interval. Pellet visibility for each NotificationType is written to
 * NotificationTypeDao on a coroutine scope and read back as LiveData.
 */
package com.orange.omnis.notifications

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.notifications.database.NotificationTypeDao
import com.orange.omnis.notifications.database.NotificationTypeDbo
import com.orange.omnis.service.OmnisMobileService
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import timber.log.Timber

@Suppress("unused")
class NotificationsService(
    private val omnisMobileService: OmnisMobileService,
    private val notificationHandlers: List<NotificationHandler>,
    private val notificationsPreferences: NotificationsPreferences,
    private val notificationTypeDao: NotificationTypeDao,
    private val omnisConfiguration: OmnisConfiguration,
) {
    /**
     * Writes from showPellet and hidePellet are launched here, so those methods return before the
     * DAO insert runs.
     */
    private val scope = DefaultScope()

    @InternalApi
    fun dispatchToken(token: String) {
        notificationHandlers.forEach { notificationService ->
            if (notificationsPreferences.hasTokenBeenSentToHandler(token, notificationService::class.java).not()) {
                Timber.d("Token $token sent to handler ${notificationService::class.java.name}")
                // The token is recorded only after onNewToken returns; if it throws, the record is
                // skipped and the next dispatch of the same token tries that handler again.
                notificationService.onNewToken(token)
                notificationsPreferences.setTokenSentToHandler(token, notificationService::class.java)
            }
        }
    }

    fun loadNotificationToken(context: Context) {
        omnisMobileService.loadNotificationToken(context, { newToken ->
            dispatchToken(newToken)
        }, {
            // Errors are only logged; no token is dispatched and nothing retries here.
            Timber.e("An error occurred in notification token loading : ${it.message}")
        })
    }

    fun registerLifecycleCallbacks(owner: Application) {
        notificationHandlers.forEach { it.registerLifecycleCallbacks(owner) }
    }

    fun onNewIntent(activity: Activity, intent: Intent?) {
        notificationHandlers.forEach { service ->
            service.onNewIntent(activity, intent)
        }
    }

    /**
     * Example: with an interval of 7 and a last prompt 9 days ago, 9.compareTo(7) is 1, so the
     * result is true; 3 days ago gives -1, so false. With no interval configured or no stored
     * prompt, the chain yields null, which is handed to orTrue.
     */
    fun shouldTriggerNotificationsPermissionPrompt(): Boolean {
        return omnisConfiguration.notificationsConfiguration
            .permissionConfiguration
            ?.daysIntervalBetweenPermissionPrompts
            ?.toInt()
            ?.let { interval ->
                daysSinceLastPrompt?.compareTo(interval)?.let { comparison ->
                    comparison >= 0
                }
            }
            .orTrue()
    }

    private val daysSinceLastPrompt: Int?
        get() {
            // Counts whole days between the stored time and now in the device's current time zone;
            // it is null when no prompt has ever been stored.
            return notificationsPreferences.permissionPromptTimestamp?.let { lastPromptTimestamp ->
                Instant.fromEpochMilliseconds(lastPromptTimestamp)
                    .daysUntil(Clock.System.now(), TimeZone.currentSystemDefault())
            }
        }

    fun saveLastPermissionPromptTimestamp() {
        notificationsPreferences.updatePermissionPromptTimestamp()
    }

    fun setInAppMessagesDNDModeOn() {
        notificationHandlers.forEach { it.setInAppMessagesDNDModeOn() }
    }

    fun setInAppMessagesDNDModeOff(context: Context) {
        notificationHandlers.forEach { it.setInAppMessagesDNDModeOff(context) }
    }

    @Deprecated("Deprecated API")
    fun turnNotificationsOff() {
        notificationHandlers.forEach { it.turnNotificationsOff() }
    }

    @Deprecated("Deprecated API")
    fun turnNotificationsOn() {
        // This forwards to turnNotificationsOn on each handler.
        notificationHandlers.forEach { it.turnNotificationsOn() }
    }

    fun showPellet(notificationType: NotificationType) {
        scope.launch {
            // The row id is the enum ordinal, so reordering NotificationType entries would map
            // stored rows to other types.
            notificationTypeDao.insert(
                arrayOf(NotificationTypeDbo(
                    id = notificationType.ordinal,
                    isPelletVisible = true
                ))
            )
        }
    }

    fun hidePellet(notificationType: NotificationType) {
        scope.launch {
            notificationTypeDao.insert(
                arrayOf(NotificationTypeDbo(
                    id = notificationType.ordinal,
                    isPelletVisible = false
                ))
            )
        }
    }

    fun isPelletVisible(notificationType: NotificationType): LiveData<Boolean> {
        return notificationTypeDao.isPelletVisible(notificationType.ordinal)
    }
}
