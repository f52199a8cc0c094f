/*
 * Registers the deep-link and search handlers as singletons. Each is built once, on first request,
 * and gets its single constructor dependency from the container by inferred type.
 */
package com.orange.omnis.feature.sso_account_settings_ui

import com.orange.omnis.feature.sso_account_settings_ui.deeplink.SsoAccountSettingsDeeplinkHandler
import com.orange.omnis.feature.sso_account_settings_ui.search.SsoAccountSettingsSearchHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val ssoAccountSettingsUiModule = Kodein.Module("ssoAccountSettingsUiModule") {
    bind<SsoAccountSettingsDeeplinkHandler>() with singleton {
        SsoAccountSettingsDeeplinkHandler(instance())
    }

    bind<SsoAccountSettingsSearchHandler>() with singleton {
        SsoAccountSettingsSearchHandler(instance())
    }
}
