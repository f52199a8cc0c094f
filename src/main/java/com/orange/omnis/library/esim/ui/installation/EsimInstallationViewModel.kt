/*
 * Keeps the UI state of an eSIM installation flow in one MutableStateFlow and steps through the
 * service's chain of tasks. Each close action reads the current task's id and value from the state
 * and passes them to ESimService with a callback. On success, the callback fetches the next task
 * by id through getTaskFlowById, which stores it as taskFlow. mapTaskFlow then sorts a TaskFlow by
 * its title into the installation or one of the two notification slots. Button-loading flags are
 * set before a service call and cleared in its callback, and any failure records a generic error.
 */
package com.orange.omnis.library.esim.ui.installation

import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.ESimService
import com.orange.omnis.library.esim.domain.model.InstallationTask
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationStatus
import kotlinx.coroutines.flow.MutableStateFlow

class EsimInstallationViewModel(private val eSimService: ESimService):ViewModel() {

    private val _uiState = MutableStateFlow(InstallationState())
    val uiState = _uiState

    /**
     * The result's own exception is not read, so every failure becomes OmnisError.Unknown; copy
     * keeps all other state fields unchanged.
     */
    private fun updateError(result: Result<TaskFlow>) {
        _uiState.value = _uiState.value.copy(error = OmnisError.Unknown())
    }

    fun closeInstallation(isNeedProgress:Boolean){
        val id = _uiState.value.installationTask?.id
        val data = _uiState.value.installationTask?.value
        // Nothing is sent unless both the task and its value are present; the third argument is
        // the inverse of isNeedProgress, so passing false sends true.
        if (id != null && data != null ) {
            eSimService.closeTaskNotificationConfirm(
                id,
                data,
                !isNeedProgress
            ) { result ->
                if (result.isSuccess){
                    // A success with no next task id leaves the state as it is.
                    result.getOrNull()?.nextTask?.id?.let {
                        getTaskFlowById(it)
                    }
                }
                if(result.exceptionOrNull() != null){
                    updateError(result)
                }
            }
        }
    }
    fun closeNotificationConfirm(isNeedProgress: Boolean, navigateHome: () -> Unit){
        // The two flags are always opposites: isNeedProgress true marks continue as loading, false
        // marks reject.
        _uiState.value = _uiState.value.copy(notificationConfirmState = _uiState.value.notificationConfirmState.copy(continueButtonLoading = isNeedProgress,rejectButtonLoading = !isNeedProgress))
        // The service is called only when the stored confirm task has a value; a missing id is
        // sent as an empty string.
        _uiState.value.notificationWithConfirmTask?.value?.let {
            eSimService.closeTaskNotificationConfirm(
                _uiState.value.notificationWithConfirmTask?.id ?: "",
                it,
                !isNeedProgress
            ) { result ->
                if (result.isSuccess) {
                    val nextIdTask = result.getOrNull()?.nextTask?.id
                    // If there is no next task id, navigateHome runs instead of a fetch; the flags
                    // are cleared in either case.
                    nextIdTask?.let { id ->
                        getTaskFlowById(id)
                    } ?: navigateHome()
                    _uiState.value = _uiState.value.copy(notificationConfirmState = _uiState.value.notificationConfirmState.copy(continueButtonLoading = false,rejectButtonLoading = false))
                }
                if(result.exceptionOrNull() != null){
                    _uiState.value = _uiState.value.copy(notificationConfirmState = _uiState.value.notificationConfirmState.copy(continueButtonLoading = false,rejectButtonLoading = false))
                    updateError(result)
                }
            }
        }
    }
    fun closeNotificationWithoutConfirm(navigateHome: () -> Unit){
        // Unlike the confirm variant, there is a single loading flag, and the service is always
        // called with false.
        _uiState.value = _uiState.value.copy(notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(buttonLoading = true))
        _uiState.value.notificationWithoutConfirmTask?.value?.let {
            eSimService.closeNotificationWithoutConfirm(
                _uiState.value.notificationWithoutConfirmTask?.id ?: "",
                it,
                false
            ) { result ->
                if (result.isSuccess) {
                    val nextIdTask = result.getOrNull()?.nextTask?.id
                    nextIdTask?.let { id ->
                        getTaskFlowById(id)
                    } ?: navigateHome()
                    _uiState.value = _uiState.value.copy(notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(buttonLoading = false))
                }
                if(result.exceptionOrNull() != null){
                    _uiState.value = _uiState.value.copy(notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(buttonLoading = false))
                    updateError(result)
                }
            }
        }
    }
    /**
     * onComplete runs after the service replies, whatever the result, or at once when no task flow
     * id is stored.
     */
    fun closeTaskFlow(onComplete: () -> Unit){
        _uiState.value.taskFlow?.id?.let { taskFlowId ->
            eSimService.closeTaskFlow(
                taskFlowId
            ) { _ ->
                onComplete()
            }
        }?: onComplete()
    }

    fun updateShowCloseAlert(show: Boolean) {
        _uiState.value = _uiState.value.copy(showCloseAlert = show)
    }

    /**
     * Only taskFlow is stored; mapTaskFlow is not called here, so the task slots stay unchanged
     * until it is.
     */
    fun getTaskFlowById(id: String) {
        eSimService.getTaskFlowById(id)
        { result ->
            if (result.isSuccess) {
                val taskFlow = result.getOrNull()
                // A success that carries a null value clears taskFlow.
                _uiState.value = _uiState.value.copy(taskFlow = taskFlow)
            }
            if(result.exceptionOrNull() != null){
                // isLoading is cleared only on failure in this method.
                _uiState.value = _uiState.value.copy(isLoading = false)
                updateError(result)
            }
        }
    }

    fun mapTaskFlow(taskFlow: TaskFlow) {
        // Titles other than these three change nothing. A failed cast yields null, which clears
        // that slot.
        when (taskFlow.title){
            "task_esim_installation" -> {
                val installationTask = taskFlow as? InstallationTask
                _uiState.value = _uiState.value.copy(installationTask = installationTask)
            }

            "task_notification_confirm" -> {
                val notificationWithConfirmTask = taskFlow as? NotificationWithConfirmTask
                val notificationStatus =
                    NotificationStatus.fromString(notificationWithConfirmTask?.status)
                // Error is cleared only for the notification titles; a null task gives an empty
                // message list and a status parsed from null.
                _uiState.value = _uiState.value.copy(
                    error = null,
                    notificationWithConfirmTask = notificationWithConfirmTask,
                    notificationConfirmState = _uiState.value.notificationConfirmState.copy(
                        messages = notificationWithConfirmTask?.messages ?: listOf(),
                        notificationStatus = notificationStatus
                    )
                )
            }

            "task_notification_without_confirm" -> {
                val notificationWithoutConfirmTask = taskFlow as? NotificationTaskWithoutConfirm
                val notificationStatus =
                    NotificationStatus.fromString(notificationWithoutConfirmTask?.status)
                _uiState.value = _uiState.value.copy(
                    error = null,
                    notificationWithoutConfirmTask = notificationWithoutConfirmTask,
                    notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(
                        messages = notificationWithoutConfirmTask?.messages ?: listOf(),
                        notificationStatus = notificationStatus
                    )
                )
            }
        }
    }
}
