/*
 * Builds a LanguageChangeViewModel from untagged container lookups: a required UserService, an
 * optional analytics logger, every bound language-change listener, and the configured languages.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel
import org.kodein.di.TT
import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgBindingKodein

internal object LanguageChangeViewModelBinding : ((NoArgBindingKodein<*>) -> LanguageChangeViewModel) {
	override fun invoke(provider: NoArgBindingKodein<*>): LanguageChangeViewModel {
		val omnisConfiguration: OmnisConfiguration by provider.kodein.Instance(
			TT(LanguageChangeOmnisConfigurationReference()), null
		)
		// analyticsLogger is null when nothing is bound for it, and languageChangeListeners may be
		// empty; only UserService and the lazily read configuration must be present.
		return LanguageChangeViewModel(
			userService =
					provider.dkodein.Instance(
						TT(LanguageChangeUserServiceReference()), null
					),
			analyticsLogger =
					provider.dkodein.InstanceOrNull(
						TT(LanguageChangeAnalyticsLoggerReference()), null
					),
			languageChangeListeners =
					provider.dkodein.AllInstances(
						TT(LanguageChangeListenerReference()), null
					),
			languagesProvider =
					omnisConfiguration.languages
		)
	}
}
