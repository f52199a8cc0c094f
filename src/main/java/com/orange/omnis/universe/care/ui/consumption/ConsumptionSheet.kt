package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.DashboardSheet

/**
 * Sheet holding the consumption of one plan; a null plan is the loading skeleton.
 */
internal class ConsumptionSheet(order: Int, val plan: Plan?, numberOfKids: Int) :
    DashboardSheet(null, ConsumptionFragment.newInstance(numberOfKids, plan), order)
