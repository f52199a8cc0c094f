package com.orange.omnis.feature.transport_mobile_payment_ui

import com.orange.omnis.feature.transport_mobile_payment_ui.fragment.TicketFragment
import com.orange.omnis.universe.DashboardSheet

/**
 * DashboardSheet for the public transport dashboard
 */
class PublicTransportDashSheet(
    dashboardCard: PublicTransportDashboardCard, dashContentFragment: TicketFragment, order: Int
) : DashboardSheet(dashboardCard, dashContentFragment, order)
