package com.orange.omnis.main.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.deeplinks.MessagesDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.PaymentTabLinkHandler
import com.orange.omnis.main.ui.deeplinks.SettingsDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.ShareTheAppDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.SideMenuDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.SupportDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.WebDeepLinkHandler
import com.orange.omnis.main.ui.navigation.BottomNavigationMonitor
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val coreMainUiModule = Kodein.Module("coreMainUiModule") {

    bind<BottomNavigationMonitor>() with singleton {
        // The configuration is injected lazily through kodein.instance(), so it resolves on first
        // access in the singleton block, which runs once on first request for the monitor.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        BottomNavigationMonitor(omnisConfiguration)
    }

    bind<CoreNavigationController>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // Unlike the lazy delegate above, instance() resolves UserService immediately; only
        // aboutFilesConfiguration is passed on, not the whole configuration.
        val userService: UserService = instance()
        CoreNavigationController(
            omnisConfiguration.aboutFilesConfiguration,
            userService
        )
    }

    bind<LoggedOutDialogManager>() with singleton {
        LoggedOutDialogManager()
    }

    // Bound with provider, not singleton, so each retrieval builds a new view model. allInstances
    // gathers every ThirdPartyLibrariesHandler bound anywhere in the container, so adding a
    // handler binding in another module is enough to include it here.
    bind() from provider {
        ThirdPartyLibrariesViewModel(
            thirdPartyLibrariesHandlers = allInstances<ThirdPartyLibrariesHandler>()
        )
    }

    // Deep link handlers

    bind<SideMenuDeepLinkHandler>() with singleton {
        // Each deep link handler is a singleton sharing the context bound elsewhere in the
        // container.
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
}
