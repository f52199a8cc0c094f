/*
 * Immutable snapshot of the screen's state, built from loading flags, messages, phone number, SIM
 * type, flow and notification objects, an error and a title. Two computed properties derive
 * decisions from those fields, so copies made with copy() always recompute them from the current
 * values.
 */
package com.orange.omnis.library.esim.ui.swap.welcome

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.esim.domain.model.NotificationValue
import com.orange.omnis.library.esim.domain.model.ProcessFlow
import com.orange.omnis.library.esim.domain.model.StartTaskFlow
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.ui.purchase.notificationscreens.NotificationStatus

data class WelcomeState(
    val isShimmerLoading: Boolean = false,
    val buttonIsLoading: Boolean = false,
    val messages: List<String> = emptyList(),
    val phoneNumber: String = "",
    val simType: String? = null,
    val processFlow: ProcessFlow? = null,
    val startTaskFlow: StartTaskFlow? = null,
    val taskFlow: TaskFlow? = null,
    val notificationValue: NotificationValue? = null,
    val notificationStatus: NotificationStatus? = null,
    val error: OmnisError? = null,
    val pageTitle : String? = "",
) {


    /**
     * True only when the button is not loading and the task flow's title is exactly
     * "task_select_offer"; a null taskFlow gives false.
     */
    val navigateToOffers: Boolean
        get() = !buttonIsLoading &&
                taskFlow?.title == "task_select_offer"

    /**
     * Exact, case-sensitive match; a null simType gives false.
     */
    val isCurrentSimESim: Boolean
        get() = simType == "ESIM"
}
