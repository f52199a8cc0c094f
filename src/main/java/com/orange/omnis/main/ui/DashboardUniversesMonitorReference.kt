/*
 * Captures DashboardUniversesMonitor as a runtime type key for the Dashboard binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.universe.DashboardUniversesMonitor
import org.kodein.di.TypeReference

class DashboardUniversesMonitorReference : TypeReference<DashboardUniversesMonitor>()
