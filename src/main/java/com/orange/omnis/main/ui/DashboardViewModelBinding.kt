package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.navigation.dashboard.DashboardViewModel
import rw.k0_2
import rw.p_2
import tw.i_2

private object DashboardViewModelBinding : ((i_2<*>) -> DashboardViewModel) {
	override fun invoke(provider: i_2<*>): DashboardViewModel {
		// Resolved lazily through the container, read once on first use
		val omnisConfiguration: OmnisConfiguration by p_2.a(
			provider.kodein,
			k0_2.c(DashboardOmnisConfigurationReference()), null
		)
		// The monitor is always passed in. The configuration flag, read here as the delegate's
		// first use, decides whether the view model relies on it.
		return DashboardViewModel(
			universesMonitor =
					provider.d().c(
						k0_2.c(DashboardUniversesMonitorReference()), null
					),
			shouldUseUniversesMonitor =
					omnisConfiguration.dashboardConfiguration.shouldUseMultipleSheets
		)
	}
}
