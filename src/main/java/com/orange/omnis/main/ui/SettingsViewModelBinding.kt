package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.settings.SettingsViewModel
import rw.k0_2
import rw.p_2
import tw.i_2

private object SettingsViewModelBinding : ((i_2<*>) -> SettingsViewModel) {
	override fun invoke(provider: i_2<*>): SettingsViewModel {
		// The configuration is only read through this delegate. Both the dev mode flag and the
		// language list below come from it.
		val omnisConfiguration: OmnisConfiguration by p_2.a(
			provider.kodein,
			k0_2.c(SettingsOmnisConfigurationReference()), null
		)
		// Both configuration values are read once, when the view model is built, and are passed in
		// as they are.
		return SettingsViewModel(
			userService =
					provider.d().c(
						k0_2.c(SettingsUserServiceReference()), null
					),
			isDevModeAllowed =
					omnisConfiguration.displayDevMode,
			omnisLanguages =
					omnisConfiguration.languages
		)
	}
}
