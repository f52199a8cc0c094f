/*
 * UI state for a single-button notification: a loading flag, messages and an optional status.
 */
package com.orange.omnis.library.esim.ui.purchase.notificationscreens

data class NotificationWithoutConfirmState(
    val buttonLoading: Boolean = false,
    val messages: List<String> = emptyList(),
    val notificationStatus: NotificationStatus? = null

)
