/*
 * UI state for a notification with continue and reject actions, each with its own loading flag.
 */
package com.orange.omnis.library.esim.ui.purchase.notificationscreens

data class NotificationConfirmState(
    val continueButtonLoading: Boolean = false,
    val rejectButtonLoading: Boolean = false,
    val messages: List<String> = emptyList(),
    val notificationStatus: NotificationStatus? = null

)
