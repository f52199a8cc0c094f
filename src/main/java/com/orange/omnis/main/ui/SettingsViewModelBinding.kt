/*
 * Builds a SettingsViewModel from a required UserService plus two values read from
 * OmnisConfiguration: the dev-mode display flag and the language list.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.settings.SettingsViewModel
import org.kodein.di.TT
import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgBindingKodein

internal object SettingsViewModelBinding : ((NoArgBindingKodein<*>) -> SettingsViewModel) {
	override fun invoke(provider: NoArgBindingKodein<*>): SettingsViewModel {
		val omnisConfiguration: OmnisConfiguration by provider.kodein.Instance(
			TT(SettingsOmnisConfigurationReference()), null
		)
		// The configuration is looked up on the displayDevMode read, after UserService resolves,
		// and the languages read reuses that same instance.
		return SettingsViewModel(
			userService =
					provider.dkodein.Instance(
						TT(SettingsUserServiceReference()), null
					),
			displayDevMode =
					omnisConfiguration.displayDevMode,
			languages =
					omnisConfiguration.languages
		)
	}
}
