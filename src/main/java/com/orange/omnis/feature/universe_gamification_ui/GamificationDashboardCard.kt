/*
 * Inflates the gamification card layout into the given container and does not use the logged user;
 * the card reports itself as not clickable.
 */
package com.orange.omnis.feature.universe_gamification_ui

import android.content.Context
import android.view.ViewGroup
import com.orange.omnis.domain.user.User
import com.orange.omnis.feature.universe_gamification_ui.databinding.DashboardCardGamificationBinding
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard

class GamificationDashboardCard : DashboardCard() {

    override fun getViewDataBinding(container: ViewGroup, loggedUser: User): DashboardCardGamificationBinding {
        return inflate(container, R.layout.dashboard_card_gamification)
    }

    override val isClickable: Boolean
        get() = false

    /**
     * Left empty, so a click on this card does nothing.
     */
    override fun onCardClick(context: Context, navigationController: NavigationController, user: User?) {
    }
}
