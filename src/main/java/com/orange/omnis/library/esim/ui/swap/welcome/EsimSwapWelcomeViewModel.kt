/*
 * Drives the eSIM swap welcome screen through one WelcomeState in a StateFlow, which every method
 * changes by copying. startProcessFlow opens a SWAP_ESIM process and picks its last active flow.
 * getProcessFlowById then stores that flow's task as startTaskFlow, along with its simType.
 * mapTaskFlow turns a task into messages, notification fields and the page title.
 * closeNotification sends the kept notification value for the current task and loads the next task
 * into taskFlow, and closeTaskFlow ends that task. Every failed service call stops the shimmer and
 * records a generic unknown error.
 */
package com.orange.omnis.library.esim.ui.swap.welcome

import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.esim.domain.ESimService
import com.orange.omnis.library.esim.domain.extension.Country
import com.orange.omnis.library.esim.domain.extension.removePhoneCountryCode
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.utils.ProcessType
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class EsimSwapWelcomeViewModel(
    private val eSimService: ESimService,
    private val userService: UserService,
) : ViewModel() {

    private val _uiState: MutableStateFlow<WelcomeState> = MutableStateFlow(
        WelcomeState()
    )

    /**
     * Observers read the same flow instance that the methods below update.
     */
    val uiState = _uiState

    /**
     * If no user is logged in or there is no main MSISDN, phoneNumber becomes an empty string
     * rather than null.
     */
    fun updateMsisdn() {
        val user = userService.loggedUser.value
        val msisdn = user?.mainMsisdn
        _uiState.update { it.copy(phoneNumber = msisdn?.removePhoneCountryCode(Country.MOLDOVA).orEmpty()) }
    }

    fun updateSimType(simType: String?) {
        _uiState.update { it.copy(simType = simType) }
    }

    fun updateLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isShimmerLoading = isLoading) }
    }

    fun startProcessFlow() {
        eSimService.startProcessFlow(ProcessType.SWAP_ESIM) { result ->
            if (result.isSuccess) {
                // Picks the last relationship whose flow state is "active": for [A active, B
                // closed, C active] it picks C. If none matches, nothing more happens and the
                // shimmer is left as it is.
                val processFlowId = result.getOrNull()?.processFlowRelationship
                    ?.lastOrNull { item -> item.processFlow.state == "active" }
                    ?.processFlow?.id

                if (processFlowId != null) {
                    getProcessFlowById(processFlowId)
                }
            }

            // A Result is either a success or a failure, so only one of the two branches runs for
            // each callback.
            if (result.exceptionOrNull() != null) {
                _uiState.update { it.copy(isShimmerLoading = false) }
                updateError(result)
            }
        }
    }

    private fun getProcessFlowById(id: String) {
        eSimService.getProcessFlowById(id) { result ->

            if (result.isSuccess) {
                val flow = result.getOrNull()
                val taskFlow = flow?.taskFlow

                // The fetched task goes into startTaskFlow, not taskFlow, and the shimmer keeps
                // running after a success.
                _uiState.update { it.copy(startTaskFlow = taskFlow, simType = flow?.simType) }
            }

            if (result.exceptionOrNull() != null) {
                _uiState.update { it.copy(isShimmerLoading = false) }
                updateError(result)
            }
        }
    }

    fun getTaskFlowById(id: String) {
        eSimService.getTaskFlowById(id) { result ->
            if (result.isSuccess) {
                val flow = result.getOrNull()
                // Only a successful task fetch ends the shimmer loading.
                _uiState.update { it.copy(taskFlow = flow, isShimmerLoading = false) }
            }
            if (result.exceptionOrNull() != null) {
                _uiState.update { it.copy(isShimmerLoading = false) }
                updateError(result)
            }
        }
    }

    /**
     * Whatever the failure was, the stored error is always a new OmnisError.Unknown.
     */
    private fun updateError(result: Any?) {
        _uiState.update {
            it.copy(
                error = OmnisError.Unknown()
            )
        }
    }

    /**
     * Only two task titles are handled, and any other title leaves the state unchanged.
     */
    fun mapTaskFlow(taskFlow: TaskFlow) {
        if (taskFlow.title == "task_notification_without_confirm") {
            val notificationTask: NotificationTaskWithoutConfirm? = taskFlow as? NotificationTaskWithoutConfirm
            // If the cast fails, messages become empty, notificationValue and pageTitle become
            // null, and the status is parsed from null.
            val notificationStatus = NotificationStatus.fromString(notificationTask?.status)

            // The cleaned copy is null when no value is true, so notificationValue and pageTitle
            // are then null even for a valid task.
            val cleanedNotificationTask = notificationTask?.let { extractNotificationWithOnlyTrueValue(it) }


            _uiState.update {
                it.copy(
                    messages = notificationTask?.messages.orEmpty(),
                    notificationValue = cleanedNotificationTask?.value,
                    notificationStatus = notificationStatus,
                    pageTitle = cleanedNotificationTask?.specification?.screenTitle
                )
            }
        } else if (taskFlow.title == "task_select_offer") {
            // This is where the loading state that closeNotification sets is cleared, once the
            // next task turns out to be an offer selection.
            _uiState.update {
                it.copy(
                    buttonIsLoading = false
                )
            }
        }
    }

    fun closeNotification() {
        val currentState = _uiState.value
        // Prefers the starting task's id, then the fetched task's id, and falls back to an empty
        // string.
        val taskFlowId = (currentState.startTaskFlow?.id ?: currentState.taskFlow?.id) ?: ""
        _uiState.value = currentState.copy(buttonIsLoading = true)
        // No service call is made when there is no notification value.
        currentState.notificationValue?.let { notificationValue ->
            eSimService.closeNotificationWithoutConfirm(taskFlowId, notificationValue, false) { result ->

                if (result.isSuccess) {
                    // getTaskFlowById stops the shimmer but not the button loading, which
                    // mapTaskFlow clears later.
                    result.getOrNull()?.nextTask?.id?.let {
                        getTaskFlowById(it)
                    }
                }

                if (result.exceptionOrNull() != null) {
                    // Restore the state captured before closing started
                    _uiState.value = currentState.copy(buttonIsLoading = false)
                    updateError(result)
                }
            }
        }
    }

    /**
     * onComplete runs inside the service callback whatever its result, or right away when no
     * fetched task exists.
     */
    fun closeTaskFlow(onComplete: () -> Unit) {
        val taskFlowId = uiState.value.taskFlow?.id
        taskFlowId?.let { id ->
            eSimService.closeTaskFlow(id) { onComplete() }
        } ?: onComplete()
    }

    private fun extractNotificationWithOnlyTrueValue(notificationTaskWithoutConfirm: NotificationTaskWithoutConfirm): NotificationTaskWithoutConfirm? {
        val value = notificationTaskWithoutConfirm.value
        val validValues = value?.value

        // Keeps only the entries whose value is true: a=true and b=false leaves just a. If every
        // value is false, or there are no values, the result is null.
        return validValues
            ?.filter { it.value }
            ?.takeIf { it.isNotEmpty() }
            ?.let { filteredValues ->
                notificationTaskWithoutConfirm.copy(value = value?.copy(value = filteredValues))
            }
    }
}
