/*
 * Wires the main UI layer into a Kodein container. It imports the shared core modules, binds each
 * view model as a provider tagged with its class name, and binds navigation, dialog, deep link and
 * search handlers as singletons. Most view models are also bound untagged as singletons that
 * resolve their tagged provider once and cache the result. So untagged lookups share one instance,
 * while tagged lookups build a new one each time. Many factories hand the binding scope (`this`)
 * to a `*Provider` or `*Binding` helper instead of calling a constructor directly.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.coreDomainModule
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.authenticationDomainModule
import com.orange.omnis.main.ui.deeplinks.DashboardBottomTabDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.MessagesDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.MoreTabLinkHandler
import com.orange.omnis.main.ui.deeplinks.PaymentTabLinkHandler
import com.orange.omnis.main.ui.deeplinks.SettingsDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.ShareTheAppDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.SideMenuDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.SupportDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.WebDeepLinkHandler
import com.orange.omnis.main.ui.messages.MessagesViewModel
import com.orange.omnis.main.ui.navigation.BottomNavigationMonitor
import com.orange.omnis.main.ui.navigation.dashboard.DashboardViewModel
import com.orange.omnis.main.ui.navigation.more.MoreViewModel
import com.orange.omnis.main.ui.settings.SettingsViewModel
import com.orange.omnis.main.ui.settings.about.AboutSearchHandler
import com.orange.omnis.main.ui.settings.about.AboutViewModel
import com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel
import com.orange.omnis.main.ui.settings.language.LanguageSearchHandler
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesSearchHandler
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel
import com.orange.omnis.main.ui.settings.searchhandlers.LegalInfoSearchHandler
import com.orange.omnis.main.ui.settings.searchhandlers.SettingsSearchHandler
import com.orange.omnis.main.ui.settings.searchhandlers.ShareTheAppSearchHandler
import com.orange.omnis.main.ui.settings.searchhandlers.SupportSearchHandler
import com.orange.omnis.main.ui.settings.trustbadge.TrustBadgeSearchHandler
import com.orange.omnis.main.ui.splash.SplashViewModel
import com.orange.omnis.notifications.coreNotificationsModule
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.tutorial.coreTutorialModule
import com.orange.omnis.ui.coreUiModule
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val coreMainUiModule = Kodein.Module(name = "CoreMainUiModule") {
    // coreModule and feature modules import some of these too: Kodein refuses a second import.
    importOnce(coreUiModule)
    importOnce(coreDomainModule)
    importOnce(coreTutorialModule)
    importOnce(authenticationDomainModule)
    importOnce(coreNotificationsModule)

    // This untagged singleton sits above the tagged binding it reads, which works because Kodein
    // resolves bindings only on first retrieval, not in declaration order. The first untagged
    // lookup calls the tagged provider once, and every later untagged lookup returns that same
    // cached object.
    bind<MainViewModel>() with singleton { instance<MainViewModel>(tag = MainViewModel::class.java.name) }

    // View models are bound as providers, tagged with their class name
    bind<MainViewModel>(tag = MainViewModel::class.java.name) with provider { MainViewModelProvider(this) }
    bind<SplashViewModel>(tag = SplashViewModel::class.java.name) with provider { SplashViewModelProvider(this) }
    bind<MoreViewModel>(tag = MoreViewModel::class.java.name) with provider { MoreViewModelBinding(this) }
    bind<DashboardViewModel>(tag = DashboardViewModel::class.java.name) with provider { DashboardViewModelBinding(this) }
    bind<SettingsViewModel>(tag = SettingsViewModel::class.java.name) with provider { SettingsViewModelBinding(this) }
    bind<LanguageChangeViewModel>(tag = LanguageChangeViewModel::class.java.name) with provider { LanguageChangeViewModelBinding(this) }
    bind<MessagesViewModel>(tag = MessagesViewModel::class.java.name) with provider { MessagesViewModelBinding(this) }
    bind<AboutViewModel>(tag = AboutViewModel::class.java.name) with provider { AboutViewModelBinding(this) }
    // Unlike the other tagged bindings, this one resolves the untagged
    // ThirdPartyLibrariesViewModel. That binding is itself a provider, and no singleton wraps it,
    // so every lookup, tagged or not, gets a freshly built instance.
    bind<ThirdPartyLibrariesViewModel>(tag = ThirdPartyLibrariesViewModel::class.java.name) with provider { instance<ThirdPartyLibrariesViewModel>() }

    // These singletons follow the same pattern as MainViewModel for six more view models. Asking
    // for, say, SplashViewModel without a tag twice yields one object, while asking with its
    // class-name tag twice yields two.
    bind<SplashViewModel>() with singleton { instance<SplashViewModel>(tag = SplashViewModel::class.java.name) }
    bind<MoreViewModel>() with singleton { instance<MoreViewModel>(tag = MoreViewModel::class.java.name) }
    bind<DashboardViewModel>() with singleton { instance<DashboardViewModel>(tag = DashboardViewModel::class.java.name) }
    bind<SettingsViewModel>() with singleton { instance<SettingsViewModel>(tag = SettingsViewModel::class.java.name) }
    bind<LanguageChangeViewModel>() with singleton { instance<LanguageChangeViewModel>(tag = LanguageChangeViewModel::class.java.name) }
    bind<MessagesViewModel>() with singleton { instance<MessagesViewModel>(tag = MessagesViewModel::class.java.name) }
    bind<AboutViewModel>() with singleton { instance<AboutViewModel>(tag = AboutViewModel::class.java.name) }
    bind<BottomNavigationMonitor>() with singleton {
        // The delegated property resolves OmnisConfiguration on first read, which is the
        // constructor call on the next line. The lookup therefore happens when the monitor
        // singleton is first built, not when the module is declared.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        BottomNavigationMonitor(omnisConfiguration)
    }

    bind<CoreNavigationController>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // UserService is fetched eagerly with `instance()`, whereas OmnisConfiguration above goes
        // through a delegate. Both lookups run during the singleton's first creation, so a missing
        // binding for either fails at that point.
        val userService: UserService = instance()
        CoreNavigationController(
            omnisConfiguration.aboutFilesConfiguration,
            userService
        )
    }

    bind<LoggedOutDialogManager>() with singleton {
        LoggedOutDialogManager()
    }

    // The bound type is inferred from the lambda's return type, ThirdPartyLibrariesViewModel.
    // `allInstances` gathers every binding of ThirdPartyLibrariesHandler in the container, so the
    // list grows as other modules add handlers. It is empty if none are bound.
    bind() from provider {
        ThirdPartyLibrariesViewModel(
            thirdPartyLibrariesHandlers = allInstances<ThirdPartyLibrariesHandler>()
        )
    }

    // Bound as a singleton, so one handler instance is shared for the container's lifetime, built
    // through a helper that gets the binding scope.
    bind<CoreMainUiLibrariesHandler>() with singleton { CoreMainUiLibrariesHandlerProvider(this) }

    // Deep link handlers

    bind<SideMenuDeepLinkHandler>() with singleton {
        // The context argument is resolved by its parameter type from the container, so a matching
        // binding must exist wherever this module is imported. Each deep link handler below
        // resolves its context the same way.
        SideMenuDeepLinkHandler(context = instance())
    }

    bind<SettingsDeepLinkHandler>() with singleton {
        SettingsDeepLinkHandler(context = instance())
    }

    bind<PaymentTabLinkHandler>() with singleton {
        PaymentTabLinkHandler(context = instance())
    }

    bind<MessagesDeepLinkHandler>() with singleton {
        MessagesDeepLinkHandler(context = instance())
    }

    bind<WebDeepLinkHandler>() with singleton {
        WebDeepLinkHandler(context = instance())
    }

    bind<SupportDeepLinkHandler>() with singleton {
        SupportDeepLinkHandler(context = instance())
    }

    bind<ShareTheAppDeepLinkHandler>() with singleton {
        ShareTheAppDeepLinkHandler(context = instance())
    }

    // These two handlers are built by helpers given the binding scope, so their dependencies are
    // looked up inside those helpers rather than here.
    bind<DashboardBottomTabDeepLinkHandler>() with singleton { DashboardBottomTabDeepLinkHandlerProvider(this) }
    bind<MoreTabLinkHandler>() with singleton { MoreTabLinkHandlerProvider(this) }

    // Search handlers

    bind<AboutSearchHandler>() with singleton { AboutSearchHandlerProvider(this) }
    // Each search handler is a singleton, so repeated lookups share one instance for the
    // container's lifetime.
    bind<LanguageSearchHandler>() with singleton { LanguageSearchHandlerProvider(this) }
    bind<LegalInfoSearchHandler>() with singleton { LegalInfoSearchHandlerProvider(this) }
    bind<SettingsSearchHandler>() with singleton { SettingsSearchHandlerProvider(this) }
    bind<ShareTheAppSearchHandler>() with singleton { ShareTheAppSearchHandlerProvider(this) }
    bind<SupportSearchHandler>() with singleton { SupportSearchHandlerProvider(this) }
    bind<ThirdPartyLibrariesSearchHandler>() with singleton { ThirdPartyLibrariesSearchHandlerProvider(this) }
    bind<TrustBadgeSearchHandler>() with singleton { TrustBadgeSearchHandlerProvider(this) }
}
