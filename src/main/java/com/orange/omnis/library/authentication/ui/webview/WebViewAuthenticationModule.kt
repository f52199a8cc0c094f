/*
 * Registers Kodein bindings for WebView authentication: a shared client, a shared authentication
 * way and a view model built per lookup. Both singletons read OmnisConfiguration the same way:
 * they take the journey type's WebView settings and safe-cast them, so any other kind of config
 * becomes null. The client accepts that null. The way substitutes a default
 * WebViewAuthenticationConfig.
 */
package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.config.WebViewAuthenticationConfig

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

/**
 * The false flag forbids silent overrides, so rebinding one of these types requires an explicit
 * override.
 */
val webViewAuthenticationModule = Kodein.Module("webViewAuthenticationModule", false) {
    // Built once on first request; a missing authentication configuration or a non-WebView way
    // reaches the client as null.
    bind<WebViewAuthenticationClient>() with singleton {
        WebViewAuthenticationClient(
            instance<OmnisConfiguration>()
                .authenticationConfiguration?.let {
                (when (it.type) {
                    is MultipleWaysAuthenticationJourneyType -> {
                        // The subject is a fixed class compared by equality, so the branch whose
                        // class equals WebViewAuthenticationConfig wins and
                        // webViewAuthenticationConfig is returned.
                        when (WebViewAuthenticationConfig::class.java) {
                            ImplicitAuthenticationConfig::class.java -> it.type.implicitAuthenticationConfig
                            CredentialsAuthenticationConfig::class.java -> it.type.credentialsAuthenticationConfig
                            MobileConnectAuthenticationConfig::class.java -> it.type.mobileConnectAuthenticationConfig
                            BrowserAuthenticationConfig::class.java -> it.type.browserAuthenticationConfig
                            WebViewAuthenticationConfig::class.java -> it.type.webViewAuthenticationConfig
                            else -> null
                        }
                    }
                    is SingleWayAuthenticationJourneyType -> it.type.authenticationWayConfig.let { singleWayAuthenticationConfig ->
                        if (singleWayAuthenticationConfig::class.java == WebViewAuthenticationConfig::class.java) singleWayAuthenticationConfig else null
                    }
                    else -> null
                } as? WebViewAuthenticationConfig)
            }
        )
    }

    bind<WebViewAuthenticationWay>() with singleton {
        // The single-way check compares exact classes, so a subclass of
        // WebViewAuthenticationConfig counts as a mismatch and ends up as the default below.
        val webViewAuthenticationConfig = instance<OmnisConfiguration>()
            .authenticationConfiguration?.let {
            (when (it.type) {
                is MultipleWaysAuthenticationJourneyType -> {
                    when (WebViewAuthenticationConfig::class.java) {
                        ImplicitAuthenticationConfig::class.java -> it.type.implicitAuthenticationConfig
                        CredentialsAuthenticationConfig::class.java -> it.type.credentialsAuthenticationConfig
                        MobileConnectAuthenticationConfig::class.java -> it.type.mobileConnectAuthenticationConfig
                        BrowserAuthenticationConfig::class.java -> it.type.browserAuthenticationConfig
                        WebViewAuthenticationConfig::class.java -> it.type.webViewAuthenticationConfig
                        else -> null
                    }
                }
                is SingleWayAuthenticationJourneyType -> it.type.authenticationWayConfig.let { singleWayAuthenticationConfig ->
                    if (singleWayAuthenticationConfig::class.java == WebViewAuthenticationConfig::class.java) singleWayAuthenticationConfig else null
                }
                else -> null
            } as? WebViewAuthenticationConfig)
        } ?: WebViewAuthenticationConfig()
        // The way always receives settings, since absent or mismatched configuration became a
        // default-constructed WebViewAuthenticationConfig.
        WebViewAuthenticationWay(webViewAuthenticationConfig)
    }

    // Tagged with the class name and bound as a provider, so each tagged lookup constructs a new
    // view model.
    bind<WebViewAuthenticationViewModel>(WebViewAuthenticationViewModel::class.java.name) with provider {
        // The four instance() calls need matching bindings, while instanceOrNull() passes null
        // when its type is unbound.
        WebViewAuthenticationViewModel(instance(), instance(), instance(), instance(), instanceOrNull())
    }
}
