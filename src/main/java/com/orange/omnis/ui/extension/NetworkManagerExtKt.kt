/*
 * Maps the manager's transport state to an analytics network value.
 */
package com.orange.omnis.ui.extension

import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsNetwork

val NetworkManager.analyticsNetwork: AnalyticsNetwork
    get() = when {
        // Cellular is checked before Wi-Fi, so it wins when both report true.
        isCellularTransport() -> AnalyticsNetwork.DATA
        isWifiTransport() -> AnalyticsNetwork.WIFI
        else -> AnalyticsNetwork.NO_NETWORK
    }
