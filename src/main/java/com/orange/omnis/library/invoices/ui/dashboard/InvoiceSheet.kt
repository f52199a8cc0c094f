/*
 * Places an InvoiceDashboardFragment for the logged user's plan into a dashboard sheet at the
 * given order.
 */
package com.orange.omnis.library.invoices.ui.dashboard

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.DashboardSheet

class InvoiceSheet(order: Int, loggedUserPlan: Plan?) : DashboardSheet(
    null, content = InvoiceDashboardFragment(loggedUserPlan = loggedUserPlan), order = order
)
