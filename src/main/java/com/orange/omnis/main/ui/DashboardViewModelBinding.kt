/*
 * Builds a DashboardViewModel from two untagged container entries: the universes monitor, fetched
 * directly, and OmnisConfiguration, whose dashboard settings decide whether multiple sheets are
 * used.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.navigation.dashboard.DashboardViewModel
import org.kodein.di.TT
import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgBindingKodein

internal object DashboardViewModelBinding : ((NoArgBindingKodein<*>) -> DashboardViewModel) {
	override fun invoke(provider: NoArgBindingKodein<*>): DashboardViewModel {
		// Resolved lazily through the container, read once on first use
		val omnisConfiguration: OmnisConfiguration by provider.kodein.Instance(
			TT(DashboardOmnisConfigurationReference()), null
		)
		// The monitor argument resolves before the configuration is first read, so a missing
		// monitor binding fails before any configuration lookup happens.
		return DashboardViewModel(
			dashboardUniversesMonitor =
					provider.dkodein.Instance(
						TT(DashboardUniversesMonitorReference()), null
					),
			multipleSheets =
					omnisConfiguration.dashboardConfiguration.shouldUseMultipleSheets
		)
	}
}
