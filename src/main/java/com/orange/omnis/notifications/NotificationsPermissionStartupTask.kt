/*
 * Runs at startup to ask for the post-notifications permission, but only when NotificationsService
 * says a prompt is due and the context is a FragmentActivity; otherwise it completes at once. When
 * a prompt is due, it posts a delayed check on a main-thread Handler, using the configured startup
 * delay or five seconds. The check drives the Permissions builder: an explanation dialog, whose
 * display stores the prompt time through NotificationsService, then a settings dialog for denied
 * permissions, then a result that is sent to every NotificationsPermissionsEventListener before
 * onComplete. cancel drops any check still waiting on the Handler.
 */
package com.orange.omnis.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.permissions.Permissions
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance

/**
 * Used when the configuration has no permission settings or no startup delay, so the prompt check
 * then waits 5,000 ms.
 */
private const val DEFAULT_STARTUP_DELAY_IN_MILLIS = 5_000L

@Suppress("UNUSED")
class NotificationsPermissionStartupTask(context: Context, order: Int) : StartupTask(context, order) {

    private val notificationsService: NotificationsService by instance()
    private val omnisConfig: OmnisConfiguration by instance()
    private val notificationsPermissionsEventListeners: List<NotificationsPermissionsEventListener> by allInstances()

    /**
     * Bound to the main looper so the delayed check runs on the UI thread; cancel clears this
     * Handler's queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun isEnabled(event: Event): Boolean {
        // Tasks always run, the prompt logic is decided inside the process function
        return true
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {

        if (notificationsService.shouldTriggerNotificationsPermissionPrompt() && context is FragmentActivity) {

            val runnable = Runnable {
                // avoid last in-flight callbacks to crash (when the activity is being destroyed)
                if (context.isFinishing.not()) {
                    checkForPermission(context, onComplete)
                }
            }

            // Both permissionConfiguration and its delay may be null, and either case falls back
            // to the default.
            val delay = omnisConfig.notificationsConfiguration.permissionConfiguration?.permissionStartupDelayMillis
                ?: DEFAULT_STARTUP_DELAY_IN_MILLIS

            handler.postDelayed(runnable, delay)
        } else {
            onComplete()
        }
    }

    private fun checkForPermission(context: FragmentActivity, onComplete: () -> Unit) {
        // Local to one check, so the explanation dialog is shown at most once per check; a later
        // call of the explain callback within the same check runs onComplete instead.
        var requestReasonExplained = false

        Permissions.init(context)
            .permissions(POST_NOTIFICATIONS)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                if (!requestReasonExplained) {
                    scope.showRequestReasonDialog(
                        deniedList,
                        context.getString(R.string.NotificationCenter_permission_dialog_title),
                        context.getString(R.string.NotificationCenter_permission_dialog_text),
                        context.getString(R.string.NotificationCenter_permission_dialog_yes_button),
                        context.getString(R.string.NotificationCenter_permission_dialog_no_button)
                    )
                    // Stored when the explanation dialog is shown, so
                    // shouldTriggerNotificationsPermissionPrompt measures its interval from this
                    // moment.
                    notificationsService.saveLastPermissionPromptTimestamp()
                    requestReasonExplained = true
                } else {
                    onComplete()
                }
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    null,
                    context.getString(R.string.NotificationCenter_permission_denied_dialog_text),
                    context.getString(R.string.NotificationCenter_permission_denied_dialog_enable_button),
                    context.getString(R.string.NotificationCenter_permission_denied_dialog_cancel_button)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    notificationsPermissionsEventListeners.forEach { it.onPostNotificationsPermissionsAllowed() }
                } else {
                    notificationsPermissionsEventListeners.forEach { it.onPostNotificationsPermissionsDenied() }
                }
                onComplete()
            }
    }

    override fun cancel() {
        // A null token removes every pending callback and message on this Handler, so a delayed
        // check that has not yet run is dropped.
        handler.removeCallbacksAndMessages(null)
    }

}
