/*
 * Describes the public transport dashboard card: it reports itself as not clickable, ignores taps,
 * and builds its view from the dashboard_tickets layout.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.orange.omnis.domain.user.User
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard

class PublicTransportDashboardCard : DashboardCard() {
    override val isClickable: Boolean
        get() = false

    override fun onCardClick(
        context: Context, navigationController: NavigationController, user: User?
    ) {
    }

    override fun getViewDataBinding(container: ViewGroup, loggedUser: User): ViewDataBinding {
        // The logged user is not used, so every user gets the same binding from the inherited
        // inflate helper.
        return inflate(container, R.layout.dashboard_tickets)
    }
}
