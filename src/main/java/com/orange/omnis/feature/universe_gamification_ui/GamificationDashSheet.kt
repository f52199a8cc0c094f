/*
 * Pairs the wheel dashboard card with its content fragment and sort order by passing them straight
 * to DashboardSheet.
 */
package com.orange.omnis.feature.universe_gamification_ui

import com.orange.omnis.universe.DashboardSheet

class GamificationDashSheet(
    dashboardCard: GamificationDashboardCard,
    dashboardContentFragment: GamificationDashContentFragment,
    order: Int
) : DashboardSheet(dashboardCard, dashboardContentFragment, order)
