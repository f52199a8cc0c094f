/*
 * Base for dashboard cards. Subclasses build their own view binding for the logged-in user, handle
 * clicks through navigation, and may take fresh data from another card through refresh. The class
 * also provides a shared inflation helper and click analytics.
 */
package com.orange.omnis.universe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AnimRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.orange.omnis.domain.user.User
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.ui.navigation.NavigationController

@Keep
abstract class DashboardCard(
    open val id: String? = null,
    private val analyticsLogger: AnalyticsLogger? = null,
) {
    enum class Elevation {
        LOW, MEDIUM, HIGH
    }

    open val isMultiCard: Boolean = false

    abstract fun getViewDataBinding(container: ViewGroup, loggedUser: User): ViewDataBinding?
    open fun refresh(otherDashboardCard: DashboardCard) {}
    abstract fun onCardClick(context: Context, navigationController: NavigationController, loggedUser: User?)

    /**
     * Inflates without attaching to the container, so the caller decides where the view is added.
     */
    fun <T : ViewDataBinding> inflate(container: ViewGroup, @LayoutRes layoutId: Int): T =
        DataBindingUtil.inflate<T>(
            LayoutInflater.from(container.context),
            layoutId,
            container,
            false
        )

    open val isClickable: Boolean = true

    /**
     * Pair of animation resources to use when the card is clicked; it stays null until one is set.
     */
    open var clickTransition: ClickTransition? = null

    data class ClickTransition(
        @AnimRes val enterAnim: Int,
        @AnimRes val exitAnim: Int
    )

    fun sendCardClickAnalyticsEvent(
        analyticsUniverse: AnalyticsUniverse,
        analyticsJourneyType: AnalyticsUserJourneyType
    ) {
        /**
         * Logs a fixed card_detail feature launch and does nothing when no logger was given.
         */
        analyticsLogger?.logEvent(
            DashboardFeatureLaunch(
                featureName = "card_detail",
                universe = analyticsUniverse,
                userJourneyType = analyticsJourneyType
            )
        )
    }
}
