/*
 * Assembles an AuthenticationConfiguration from nested blocks for the journey type, the fake and
 * hack authentication settings and the HTTP client, plus a login-page flag. Each block builds its
 * part at once through its own builder and stores the result, replacing any earlier one. Every
 * part is optional: build() passes null for any block never called, and true for the flag unless
 * it was changed.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.AuthenticationJourneyType
import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.data.network.ApiHttpClientConfig

/**
 * Aliases AuthenticationJourneyTypeBuilder so that code using this name still compiles, with a
 * deprecation warning that points to the other name.
 */
@Deprecated("Use AuthenticationJourneyTypeBuilder")
typealias NativeAuthenticationJourneyTypeBuilder = AuthenticationJourneyTypeBuilder

@ConfigurationDslMarker
class AuthenticationConfigurationBuilder{

    private var fakeAuthenticationConfiguration: FakeAuthenticationConfig? = null
    private var type: AuthenticationJourneyType? = null
    private var hackAuthenticationConfig: HackAuthenticationConfig? = null
    private var httpClientConfiguration: ApiHttpClientConfig? = null
    private var shouldLaunchLoginPageConfiguration: Boolean = true



    fun fakeAuthenticationConfiguration(init: FakeAuthenticationConfigBuilder.() -> Unit) {
        fakeAuthenticationConfiguration = FakeAuthenticationConfigBuilder().apply(init).build()
    }

    fun hackAuthenticationConfig(init: HackAuthenticationConfigBuilder.() -> Unit) {
        hackAuthenticationConfig = HackAuthenticationConfigBuilder().apply(init).build()
    }

    fun httpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        this.httpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    /**
     * Unlike the other members, this takes a plain value rather than a builder block.
     */
    fun shouldLaunchLoginPageConfiguration(shouldLaunchLoginPageConfiguration: Boolean) {
        this.shouldLaunchLoginPageConfiguration = shouldLaunchLoginPageConfiguration
    }

    fun type(init: AuthenticationJourneyTypeBuilder.() -> Unit) {
        this.type = AuthenticationJourneyTypeBuilder().apply(init).build()
    }

    internal fun build(): AuthenticationConfiguration {
        return AuthenticationConfiguration(
            type = type,
            hackAuthenticationConfig = hackAuthenticationConfig,
            httpClientConfiguration = httpClientConfiguration,
            fakeAuthenticationConfiguration = fakeAuthenticationConfiguration,
            shouldLaunchLoginPageConfiguration = shouldLaunchLoginPageConfiguration
        )
    }
}
