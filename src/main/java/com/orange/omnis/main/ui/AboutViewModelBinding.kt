/*
 * Builds an AboutViewModel from the container. UserService is fetched directly. OmnisConfiguration
 * comes through a lazy delegate and supplies both the about-files settings and itself.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.settings.about.AboutViewModel
import org.kodein.di.TT
import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgBindingKodein

internal object AboutViewModelBinding : ((NoArgBindingKodein<*>) -> AboutViewModel) {
	override fun invoke(provider: NoArgBindingKodein<*>): AboutViewModel {
		val omnisConfiguration: OmnisConfiguration by provider.kodein.Instance(
			TT(AboutOmnisConfigurationReference()), null
		)
		// Arguments run in the order written: UserService resolves first, the first configuration
		// read triggers its lookup, and the second read reuses that cached instance.
		return AboutViewModel(
			userService =
					provider.dkodein.Instance(
						TT(AboutUserServiceReference()), null
					),
			aboutFilesConfiguration =
					omnisConfiguration.aboutFilesConfiguration,
			omnisConfiguration =
					omnisConfiguration
		)
	}
}
