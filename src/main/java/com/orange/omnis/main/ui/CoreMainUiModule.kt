package com.orange.omnis.main.ui

import com.orange.omnis.domain.coreDomainModule
import com.orange.omnis.library.authentication.domain.authenticationDomainModule
import com.orange.omnis.main.ui.messages.MessagesViewModel
import com.orange.omnis.main.ui.navigation.dashboard.DashboardViewModel
import com.orange.omnis.main.ui.navigation.more.MoreViewModel
import com.orange.omnis.main.ui.settings.SettingsViewModel
import com.orange.omnis.main.ui.settings.about.AboutViewModel
import com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel
import com.orange.omnis.main.ui.splash.SplashViewModel
import com.orange.omnis.notifications.coreNotificationsModule
import com.orange.omnis.tutorial.coreTutorialModule
import com.orange.omnis.ui.coreUiModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Imported modules add their bindings to the same container, so binding a type and tag that one of
 * them already binds fails unless overriding is allowed.
 */
val coreMainUiModule = Kodein.Module(name = "CoreMainUiModule") {
    import(coreUiModule)
    import(coreDomainModule)
    import(coreTutorialModule)
    import(authenticationDomainModule)
    import(coreNotificationsModule)

    // Kodein keys a binding by type and tag, so this untagged singleton and the tagged provider
    // below are separate. Retrieving both yields two different MainViewModel instances.
    bind<MainViewModel>() with singleton { MainViewModel() }

    // View models are bound as providers, tagged with their class name
    bind<MainViewModel>(tag = MainViewModel::class.java.name) with provider { MainViewModel() }
    // Tags are fully qualified class names, so moving or renaming a class changes its tag, and
    // lookups must build the tag the same way.
    bind<SplashViewModel>(tag = SplashViewModel::class.java.name) with provider { SplashViewModel() }
    bind<MoreViewModel>(tag = MoreViewModel::class.java.name) with provider { MoreViewModel() }
    bind<DashboardViewModel>(tag = DashboardViewModel::class.java.name) with provider { DashboardViewModel() }
    bind<SettingsViewModel>(tag = SettingsViewModel::class.java.name) with provider { SettingsViewModel() }
    bind<LanguageChangeViewModel>(tag = LanguageChangeViewModel::class.java.name) with provider { LanguageChangeViewModel() }
    bind<MessagesViewModel>(tag = MessagesViewModel::class.java.name) with provider { MessagesViewModel() }
    bind<AboutViewModel>(tag = AboutViewModel::class.java.name) with provider { AboutViewModel() }
    bind<ThirdPartyLibrariesViewModel>(tag = ThirdPartyLibrariesViewModel::class.java.name) with provider { ThirdPartyLibrariesViewModel() }

    // Untagged bindings keep one instance for the container's lifetime, so any state they hold
    // persists between screens. The tagged providers build a new instance on every retrieval.
    bind<SplashViewModel>() with singleton { SplashViewModel() }
    bind<MoreViewModel>() with singleton { MoreViewModel() }
    bind<DashboardViewModel>() with singleton { DashboardViewModel() }
    bind<SettingsViewModel>() with singleton { SettingsViewModel() }
    bind<LanguageChangeViewModel>() with singleton { LanguageChangeViewModel() }
    bind<MessagesViewModel>() with singleton { MessagesViewModel() }
    bind<AboutViewModel>() with singleton { AboutViewModel() }
    bind<ThirdPartyLibrariesViewModel>() with singleton { ThirdPartyLibrariesViewModel() }
    bind<MainSignInViewModel>() with singleton { MainSignInViewModel() }
    bind<DashboardHeaderViewModel>() with singleton { DashboardHeaderViewModel() }
    bind<DashboardOtherToolsViewModel>() with singleton { DashboardOtherToolsViewModel() }
    bind<MessagesListViewModel>() with singleton { MessagesListViewModel() }
    bind<MessageDetailViewModel>() with singleton { MessageDetailViewModel() }
    bind<MessageDetailPresenter>() with singleton { MessageDetailPresenter() }
    bind<MessagesListAdapter>() with singleton { MessagesListAdapter() }
    bind<SettingsAboutCategoryPresenter>() with singleton { SettingsAboutCategoryPresenter() }
    bind<SettingsFeedbackCategoryPresenter>() with singleton { SettingsFeedbackCategoryPresenter() }
    bind<SettingsAboutCategoryAdapter>() with singleton { SettingsAboutCategoryAdapter() }
    bind<SettingsFeedbackCategoryAdapter>() with singleton { SettingsFeedbackCategoryAdapter() }
    bind<SettingsViewModelPresenter>() with singleton { SettingsViewModelPresenter() }
    bind<LibraryRepository>() with singleton { LibraryRepository() }
    bind<MoreListAdapter>() with singleton { MoreListAdapter() }
    bind<DashboardListAdapter>() with singleton { DashboardListAdapter() }
}
