/*
 * Hands the dashboard deep link base the promo and bonuses universe path, paired with the wheel of
 * fortune analytics universe.
 */
package com.orange.omnis.feature.universe_gamification_ui.deeplink

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.universe.DashboardUniverseDeepLinkHandler

class GamificationUniverseDeepLinkHandler(context: Context) : DashboardUniverseDeepLinkHandler(
    context,
    "menu/universe/promoAndBonuses",
    AnalyticsUniverse.WHEEL_OF_FORTUNE
)
