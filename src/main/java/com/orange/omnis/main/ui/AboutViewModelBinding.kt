package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.settings.about.AboutViewModel
import rw.k0_2
import rw.p_2
import tw.i_2

private object AboutViewModelBinding : ((i_2<*>) -> AboutViewModel) {
	override fun invoke(provider: i_2<*>): AboutViewModel {
		val omnisConfiguration: OmnisConfiguration by p_2.a(
			provider.kodein,
			k0_2.c(AboutOmnisConfigurationReference()), null
		)
		// The view model gets the files section and the whole configuration, so both come from the
		// same resolved instance.
		return AboutViewModel(
			userService =
					provider.d().c(
						k0_2.c(AboutUserServiceReference()), null
					),
			filesConfiguration =
					omnisConfiguration.aboutFilesConfiguration,
			omnisConfiguration =
					omnisConfiguration
		)
	}
}
