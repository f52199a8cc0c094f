/*
 * Builds a SingleWayAuthenticationJourneyType that holds exactly one authentication way. Each of
 * the six config functions runs its own sub-builder on the caller's lambda and stores the built
 * result in the same field. When several are called, the last one wins. The field can also be
 * assigned directly, and build() throws IllegalStateException if neither happened.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import kotlin.properties.Delegates.notNull

@ConfigurationDslMarker
class SingleWayAuthenticationJourneyTypeBuilder internal constructor() {

    /**
     * Public, so a prebuilt AuthenticationWayConfig can be assigned here instead of through one of
     * the functions below; Delegates.notNull makes any read before the first assignment throw.
     */
    var authenticationWayConfig: AuthenticationWayConfig by notNull()

    /**
     * Each sub-builder's build() must return an AuthenticationWayConfig for these assignments to
     * compile, so all six results share that type.
     */
    fun browserAuthenticationConfig(
        init: BrowserAuthenticationConfigBuilder.() -> Unit
    ) {
        authenticationWayConfig = BrowserAuthenticationConfigBuilder()
            .apply { init() }
            .build()
    }

    fun credentialsAuthenticationConfig(
        init: CredentialsAuthenticationConfigBuilder.() -> Unit
    ) {
        authenticationWayConfig = CredentialsAuthenticationConfigBuilder()
            .apply { init() }
            .build()
    }

    fun hackAuthenticationConfig(
        init: HackAuthenticationConfigBuilder.() -> Unit
    ) {
        authenticationWayConfig = HackAuthenticationConfigBuilder()
            .apply { init() }
            .build()
    }

    fun implicitAuthenticationConfig(
        init: ImplicitAuthenticationConfigBuilder.() -> Unit
    ) {
        authenticationWayConfig = ImplicitAuthenticationConfigBuilder()
            .apply { init() }
            .build()
    }

    fun mobileConnectAuthenticationConfig(
        init: MobileConnectAuthenticationConfigBuilder.() -> Unit
    ) {
        authenticationWayConfig = MobileConnectAuthenticationConfigBuilder()
            .apply { init() }
            .build()
    }

    fun webViewAuthenticationConfig(
        init: WebViewAuthenticationConfigBuilder.() -> Unit
    ) {
        authenticationWayConfig = WebViewAuthenticationConfigBuilder()
            .apply { init() }
            .build()
    }

    internal fun build(): SingleWayAuthenticationJourneyType {
        return SingleWayAuthenticationJourneyType(
            authenticationWayConfig = authenticationWayConfig,
        )
    }
}
