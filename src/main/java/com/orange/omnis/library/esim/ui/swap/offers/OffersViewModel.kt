/*
 * Drives an eSIM offer-selection and notification task flow by calling ESimService with callbacks
 * and folding each result into one OffersState held in a state flow. A fetched task flow is stored
 * in taskFlow, and mapTaskFlow then switches on its title to prepare the offers list, a
 * notification needing confirmation, or one that does not. Choosing an offer updates the shopping
 * cart and then closes the cart task. Closing a notification fetches the next task flow, or calls
 * navigateHome when the response names none. Most callbacks handle failure by setting
 * OmnisError.Unknown and clearing the loading flag they own.
 */
package com.orange.omnis.library.esim.ui.swap.offers

import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.ESimService
import com.orange.omnis.library.esim.domain.model.Characteristics
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask
import com.orange.omnis.library.esim.domain.model.ProductOffering
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.model.TaskSelectOfferFlow
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationConfirmState
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationStatus
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Callbacks test success and failure in two separate ifs rather than if/else, and each branch
 * resets the spinner it is responsible for.
 */
class OffersViewModel(private val eSimService: ESimService) : ViewModel() {

    private val _uiState: MutableStateFlow<OffersState> = MutableStateFlow(OffersState())
    /**
     * This is the same flow object as _uiState, so every assignment below is exactly what
     * collectors observe.
     */
    val uiState: MutableStateFlow<OffersState> = _uiState

    /**
     * Second step of offer selection: closes the cart task and loads the next task flow if one is
     * named; the button spinner is cleared on both outcomes, and nothing navigates when nextTask
     * is null.
     */
    private fun closeShoppingCartTask(taskFlowId: String, cartId: String) {
        this.eSimService.closeTaskShoppingCart(taskFlowId, cartId) { result ->
            if (result.isSuccess) {
                // getTaskFlowById only stores the fetched flow in taskFlow; turning it into screen
                // state happens separately through mapTaskFlow.
                result.getOrNull()!!.nextTask?.id?.let { this.getTaskFlowById(it) }
                _uiState.value = _uiState.value.copy(isButtonLoading = false)
            }
            if (result.exceptionOrNull() != null) {
                this.updateError(result)
                _uiState.value = _uiState.value.copy(isButtonLoading = false)
            }
        }
    }

    /**
     * The argument is ignored, so any failure, whatever its cause, is reported as
     * OmnisError.Unknown.
     */
    private fun updateError(result: Any?) {
        _uiState.value = _uiState.value.copy(
            error = OmnisError.Unknown(),
        )
    }

    /**
     * accept picks which button spins: true marks continue as loading, false marks reject, and the
     * other flag is set to false.
     */
    fun closeNotificationConfirm(
        accept: Boolean,
        navigateHome: () -> Unit,
    ) {
        _uiState.value =
            _uiState.value.copy(
                notificationConfirmState = _uiState.value.notificationConfirmState.copy(
                    continueButtonLoading = accept,
                    rejectButtonLoading = ! accept
                )
            )
        // Without a stored confirm task there is no value to send, so no service call is made; a
        // missing task id is sent as an empty string.
        val value = _uiState.value.notificationWithConfirmTask?.value ?: return
        this.eSimService.closeTaskNotificationConfirm(
            taskFlowId = _uiState.value.notificationWithConfirmTask?.id ?: "",
            confirmed = !accept,
            notificationConfirmValue = value,
        ) { result ->
            if (result.isSuccess) {
                val nextTask = result.getOrNull()!!.nextTask
                val id = nextTask?.id
                // A null next task id means the flow has no further step, so the user is sent home
                // instead of loading another task.
                if (id != null) {
                    this.getTaskFlowById(id)
                } else {
                    // navigate to home
                    navigateHome()
                }
                // Both spinners are cleared after the next fetch or navigation has been started.
                _uiState.value = _uiState.value.copy(
                    notificationConfirmState = _uiState.value.notificationConfirmState.copy(
                        continueButtonLoading = false,
                        rejectButtonLoading = false
                    ),
                )
            }
            if (result.exceptionOrNull() != null) {
                _uiState.value =
                    _uiState.value.copy(
                        notificationConfirmState = _uiState.value.notificationConfirmState.copy(
                            continueButtonLoading = false,
                            rejectButtonLoading = false
                        )
                    )
                this.updateError(result)
            }
        }
    }

    /**
     * Single-button counterpart of closeNotificationConfirm; the notification is always closed
     * with confirmed set to false.
     */
    fun closeNotificationWithoutConfirm(navigateHome: () -> Unit) {
        _uiState.value =
            _uiState.value.copy(notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(
                buttonLoading = true
            ))
        // No stored task means no value to send, so the method stops before calling the service.
        val value = _uiState.value.notificationWithoutConfirmTask?.value ?: return
        this.eSimService.closeNotificationWithoutConfirm(
            taskFlowId = _uiState.value.notificationWithoutConfirmTask?.id ?: "",
            notificationValue = value,
            confirmed = false
        ) { result ->
            if (result.isSuccess) {
                val nextTask = result.getOrNull()!!.nextTask
                val id = nextTask?.id
                if (id != null) {
                    this.getTaskFlowById(id)
                } else {
                    // navigate to home
                    navigateHome()
                }
                _uiState.value =
                    _uiState.value.copy(notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(
                        buttonLoading = false
                    ))
            }
            if (result.exceptionOrNull() != null) {
                _uiState.value =
                    _uiState.value.copy(notificationWithoutConfirmState = _uiState.value.notificationWithoutConfirmState.copy(
                        buttonLoading = false
                    ))
                this.updateError(result)
            }
        }
    }

    /**
     * onComplete runs once in either case: inside the service callback when a task flow id exists,
     * or immediately when there is none. The callback's argument is not inspected, so onComplete
     * runs whatever the result.
     */
    fun closeTaskFlow(onComplete: () -> Unit) {
        _uiState.value.taskFlow?.id?.let { id ->
            this.eSimService.closeTaskFlow(id) {
                onComplete()
            }
        } ?: onComplete()
    }

    /**
     * Stores the offerings, then requests details for each by id. isLoading is not cleared on
     * success here; each detail response clears it, so an empty offering list leaves isLoading
     * unchanged.
     */
    fun getCatalogByBundle(characteristicInfo: Characteristics) {
        this.eSimService.getCatalogByBundle(characteristicInfo) { result ->
            if (result.isSuccess) {
                _uiState.value = _uiState.value.copy(productOfferings = result.getOrNull()!!)
                for (item in result.getOrNull()!!) {
                    // fetch the details of each offering
                    this.getCatalogByOfferId(item.id)
                }
            }
            if (result.exceptionOrNull() != null) {
                _uiState.value = _uiState.value.copy(isLoading = false)
                this.updateError(result)
            }
        }
    }

    /**
     * The cart id comes from the current select-offer task and falls back to an empty string when
     * no such task is stored.
     */
    fun getCatalogByOfferId(offerId: String) {
        this.eSimService.getOfferByCartId(
            offerId = offerId,
            cartId = _uiState.value.taskSelectOfferFlow?.characteristicInfo?.cartId ?: ""
        ) { result ->
            if (result.isSuccess) {
                val item = result.getOrNull()!!.let {
                    // The price is truncated, not rounded: a quantity of 12.99 becomes "12", and a
                    // missing price becomes "0".
                    OfferItem(
                        id = it.id,
                        title = it.name ?: "",
                        description = it.description ?: "",
                        price = (it.productOfferingPrice?.quantity?.value ?: 0.0).toInt()
                            .toString(),
                        currency = it.productOfferingPrice?.quantity?.unit,
                        priceName = it.productOfferingPrice?.name
                    )
                }
                // Items are appended in the order responses arrive, and each call adds one more
                // item even if that id is already listed.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    offerItems = _uiState.value.offerItems + item
                )
            }
            if (result.exceptionOrNull() != null) {
                _uiState.value = _uiState.value.copy(isLoading = false)
                this.updateError(result)
            }
        }
    }

    fun getTaskFlowById(id: String) {
        this.eSimService.getTaskFlowById(id) { result ->
            if (result.isSuccess) {
                // On success only taskFlow changes; isLoading is left as it was.
                _uiState.value = _uiState.value.copy(taskFlow = result.getOrNull())
            }
            if (result.exceptionOrNull() != null) {
                _uiState.value = _uiState.value.copy(isLoading = false)
                this.updateError(result)
            }
        }
    }

    /**
     * The title string selects the branch; the as? casts yield null when the object is not the
     * expected subtype, and unknown titles leave the state untouched.
     */
    fun mapTaskFlow(taskFlow: TaskFlow) {
        when (taskFlow.title) {
            "task_select_offer" -> {
                // Clears the previous offers so a new select-offer task starts empty before its
                // catalog is fetched.
                _uiState.value = _uiState.value.copy(
                    offerItems = listOf<OfferItem>(),
                    taskSelectOfferFlow = taskFlow as? TaskSelectOfferFlow,
                    productOfferings = listOf<ProductOffering>(),
                )
            }
            "task_notification_confirm" -> {
                val notification = taskFlow as? NotificationWithConfirmTask
                // The status may be null here when the cast failed; it is passed to fromString as
                // is.
                val notificationStatus = NotificationStatus.fromString(notification?.status)
                _uiState.value = _uiState.value.copy(
                    notificationWithConfirmTask = notification,
                    notificationConfirmState = NotificationConfirmState(
                        messages = notification?.messages ?: listOf(),
                        notificationStatus = notificationStatus
                    )
                )
            }
            "task_notification_without_confirm" -> {
                val notification = taskFlow as? NotificationTaskWithoutConfirm
                val notificationStatus = NotificationStatus.fromString(notification?.status)
                _uiState.value = _uiState.value.copy(
                    notificationWithoutConfirmTask = notification,
                    notificationWithoutConfirmState = NotificationWithoutConfirmState(
                        messages = notification?.messages ?: listOf(),
                        notificationStatus = notificationStatus
                    )
                )
            }
            "task_provide_OTP_data" -> {
                // An OTP task only stops both spinners and sets up no screen state of its own.
                _uiState.update {
                    _uiState.value.copy(isLoading = false, isButtonLoading = false)
                }
            }
        }
    }

    fun updateLoading(isLoading: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = isLoading)
    }

    /**
     * First step of offer selection: sends the ProductOffering whose id matches offerItem, then
     * closes the cart task with the cart id from the response.
     */
    fun updateShoppingCartAndCloseTask(offerItem: OfferItem) {
        _uiState.value = _uiState.value.copy(isButtonLoading = true)
        // Captured before the call so the cart task is closed with the task id that was current at
        // selection time, even if state changes before the callback.
        val taskFlowId = _uiState.value.taskSelectOfferFlow?.id
        this.eSimService.updateShoppingCart(
            cartId = _uiState.value.taskSelectOfferFlow?.characteristicInfo?.cartId ?: "",
            productOffering = _uiState.value.productOfferings.firstOrNull {
                // Without a matching offering the method returns before any service call is made.
                it.id == offerItem.id
            } ?: return
        ) { result ->
            if (result.isSuccess) {
                this.closeShoppingCartTask(
                    taskFlowId ?: "",
                    result.getOrNull()!!.id ?: ""
                )
            }
            if (result.exceptionOrNull() != null) {
                this.updateError(result)
                _uiState.value = _uiState.value.copy(isButtonLoading = false)
            }
        }

    }

    fun updateShowCloseAlert(showCloseAlert: Boolean) {
        _uiState.value = _uiState.value.copy(
            showCloseAlert = showCloseAlert
        )
    }
}
