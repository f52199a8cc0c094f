package com.orange.omnis.main.ui

import com.orange.omnis.universe.DashboardUniversesMonitor
import rw.g0_2

/**
 * Typed key for the DashboardUniversesMonitor that DashboardViewModel receives.
 */
class DashboardUniversesMonitorReference : g0_2<DashboardUniversesMonitor>()
