package com.orange.omnis.universe.care.ui

import android.content.Context
import android.view.View

interface CareDashboardUiContract {

    /**
     * Chooses which dashboard block, balances or options, hosts the contributed view.
     */
    enum class Section { BALANCES, OPTIONS }

    /**
     * The section of the Care dashboard in which the displayed view should appear.
     */
    val section: Section get() = Section.OPTIONS

    /**
     * Defines the order of the block in the Care dashboard.
     *
     * The default order is 100.
     */
    val order: Int get() = 100

    /**
     * Override this to provide a view for the core dashboard screen, and it will be displayed
     * alongside the current view.
     *
     * @param context the context necessary to create a view type from another module.
     * @param planId the current plan id
     *
     * @return the [View] to append to the core dashboard screen.
     */
    fun getCareDashboardView(context: Context, planId: String): View
}
