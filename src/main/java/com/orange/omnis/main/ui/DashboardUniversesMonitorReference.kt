package com.orange.omnis.main.ui

import com.orange.omnis.universe.DashboardUniversesMonitor
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the DashboardUniversesMonitor that DashboardViewModel receives.
 */
class DashboardUniversesMonitorReference : g0_2<DashboardUniversesMonitor>()
