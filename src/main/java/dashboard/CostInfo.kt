package dashboard

import com.orange.omnis.universe.DashboardSheet

/**
 * The eSIM dashboard sheet: no card, the eSIM dashboard fragment as content, at the given order.
 */
class CostInfo(order: Int) : DashboardSheet(null, ESimDashboardFragment.create(), order)
