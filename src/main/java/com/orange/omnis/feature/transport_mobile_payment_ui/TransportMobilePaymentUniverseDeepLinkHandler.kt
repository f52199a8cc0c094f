/*
 * Binds the ticket universe menu route to the transport mobile payment analytics universe by
 * passing both, with the context, to the dashboard deep-link base handler.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.universe.DashboardUniverseDeepLinkHandler

class TransportMobilePaymentUniverseDeepLinkHandler(context: Context) : DashboardUniverseDeepLinkHandler(
    context,
    "menu/universe/ticketTMPUniverse",
    AnalyticsUniverse.TRANSPORT_MOBILE_PAYMENT_OMD
)
