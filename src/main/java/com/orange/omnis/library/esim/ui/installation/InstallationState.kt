/*
 * Holds one immutable snapshot of the eSIM installation UI: loading flag, task flow, task
 * payloads, error, notification sub-states and close-alert flag. It also derives which screen to
 * show.
 */
package com.orange.omnis.library.esim.ui.installation

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.InstallationTask
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationConfirmState
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmState

/**
 * Every field has an empty, null or false default, so InstallationState() resolves to Unknown;
 * changing a field means building a new instance, for example with copy.
 */
data class InstallationState (
    val isLoading: Boolean = false,
    val taskFlow: TaskFlow? = null,
    val installationTask: InstallationTask? = null,
    val error: OmnisError? = null,
    val notificationWithConfirmTask: NotificationWithConfirmTask? = null,
    val notificationWithoutConfirmTask: NotificationTaskWithoutConfirm? = null,
    val notificationConfirmState: NotificationConfirmState = NotificationConfirmState(),
    val notificationWithoutConfirmState: NotificationWithoutConfirmState = NotificationWithoutConfirmState(),
    val showCloseAlert: Boolean = false
){
    /**
     * Recomputed on each read by exact match on taskFlow's title, so a set error loses to a
     * matching title; a null taskFlow or other title yields Error if error is non-null, else
     * Unknown.
     */
    val currentScreen: ScreenType
        get() = when (taskFlow?.title) {
            "task_esim_installation" -> ScreenType.Intallation
            "task_notification_confirm" -> ScreenType.NotificationConfirm
            "task_notification_without_confirm" -> ScreenType.NotificationWithoutConfirm
            else -> if (error != null) ScreenType.Error else ScreenType.Unknown
        }
}
