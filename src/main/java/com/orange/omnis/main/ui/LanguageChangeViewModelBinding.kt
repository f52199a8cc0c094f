package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel
import rw.k0_2
import rw.p_2
import tw.i_2

private object LanguageChangeViewModelBinding : ((i_2<*>) -> LanguageChangeViewModel) {
	override fun invoke(provider: i_2<*>): LanguageChangeViewModel {
		val omnisConfiguration: OmnisConfiguration by p_2.a(
			provider.kodein,
			k0_2.c(LanguageChangeOmnisConfigurationReference()), null
		)
		// The logger and the listeners use different lookup calls from the user service. Keep each
		// call as shown when the bindings change.
		return LanguageChangeViewModel(
			userService =
					provider.d().c(
						k0_2.c(LanguageChangeUserServiceReference()), null
					),
			analyticsLogger =
					provider.d().b(
						k0_2.c(LanguageChangeAnalyticsLoggerReference()), null
					),
			languageChangeListeners =
					provider.d().a(
						k0_2.c(LanguageChangeListenerReference()), null
					),
			languagesProvider =
					omnisConfiguration.languages
		)
	}
}
