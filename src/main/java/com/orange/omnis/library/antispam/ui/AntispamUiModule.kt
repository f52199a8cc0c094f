/*
 * Declares the Kodein bindings for the antispam UI. The navigation controller, search handler and
 * deep link handler are singletons, so each is built once per container on first lookup. The two
 * view models are bound with provider, which builds a fresh instance on every lookup, and are
 * tagged with their class name, so a lookup must pass that same tag to find them.
 */
package com.orange.omnis.library.antispam.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.library.antispam.ui.entrypoint.deeplink.AntispamDeepLinkHandler
import com.orange.omnis.library.antispam.ui.entrypoint.searchbar.AntispamSearchHandler
import com.orange.omnis.library.antispam.ui.onboarding.AntispamOnboardingViewModel
import com.orange.omnis.library.antispam.ui.settings.AntispamSettingsViewModel

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val antispamUiModule = Kodein.Module(name = "antispamUiModule") {

    // UI Contract
    bind<AntispamUiContract>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The bare instance() resolves its binding from the constructor parameter's type, here the
        // AntispamService bound elsewhere in the container.
        AntispamNavigationController(instance())
    }

    // Settings
    bind<AntispamSettingsViewModel>(tag = AntispamSettingsViewModel::class.java.name) with provider { AntispamSettingsViewModel(instance(), instance()) }

    // Onboarding
    bind<AntispamOnboardingViewModel>(tag = AntispamOnboardingViewModel::class.java.name) with provider { AntispamOnboardingViewModel(instance()) }

    // Search bar item
    bind<AntispamSearchHandler>() with singleton { AntispamSearchHandler(instance()) }

    // Deeplink
    bind<AntispamDeepLinkHandler>() with singleton { AntispamDeepLinkHandler(instance()) }
}
