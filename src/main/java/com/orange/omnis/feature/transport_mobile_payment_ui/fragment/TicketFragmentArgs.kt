/*
 * Puts the screen title under key "title" in a fresh Bundle for navigation.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.fragment

import android.os.Bundle

/**
 * Arguments of the ticket screen, the start destination of nav_transport_ticket: the screen title.
 */
data class TicketFragmentArgs(val title: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("title", title) }
}
