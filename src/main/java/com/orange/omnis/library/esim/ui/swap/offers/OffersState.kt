/*
 * Holds the immutable UI state for the offers swap flow and derives which screen to show and
 * whether to move to the OTP step. Both derived values are recomputed on each read from error,
 * taskFlow's title and isButtonLoading, so screens change by copying the state with new values.
 */
package com.orange.omnis.library.esim.ui.swap.offers

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask
import com.orange.omnis.library.esim.domain.model.ProductOffering
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.model.TaskSelectOfferFlow
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationConfirmState
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationWithoutConfirmState

data class OffersState(
    val isLoading: Boolean = false,
    val taskFlow: TaskFlow? = null,
    val isButtonLoading: Boolean = false,
    val offerItems: List<OfferItem> = emptyList(),
    val taskSelectOfferFlow: TaskSelectOfferFlow? = null,
    val productOfferings: List<ProductOffering> = emptyList(),
    val notificationWithConfirmTask: NotificationWithConfirmTask? = null,
    val notificationWithoutConfirmTask: NotificationTaskWithoutConfirm? = null,
    val notificationConfirmState: NotificationConfirmState = NotificationConfirmState(),
    val notificationWithoutConfirmState: NotificationWithoutConfirmState = NotificationWithoutConfirmState(),
    val error: OmnisError? = null,
    val showCloseAlert: Boolean = false,
) {

    /**
     * An error always wins over the task; otherwise the title string picks the screen, and a null
     * taskFlow or unmatched title, such as "task_provide_OTP_data", gives Unknown.
     */
    val currentScreen: ScreenType
        get() = when {
            error != null -> ScreenType.ERROR
            else -> when (taskFlow?.title) {
                "task_notification_without_confirm" -> ScreenType.NOTIFICATION_WITHOUT_CONFIRM
                "task_notification_confirm" -> ScreenType.NOTIFICATION_CONFIRM
                "task_select_offer" -> ScreenType.OFFERS
                else -> ScreenType.Unknown
            }
        }

    val navigateToOTP: Boolean
        get() {
            return when {
                // While the button is loading this stays false even if the title already asks for
                // OTP, so navigation waits until loading is cleared.
                isButtonLoading -> false
                taskFlow?.title == "task_provide_OTP_data" -> true
                else -> false
            }
        }
}
