/*
 * Holds the authentication settings: the journey type, optional hack, fake and HTTP client
 * configs, and a mutable login-page flag. Its generic lookup pulls one way's config out of
 * whichever journey type is set.
 */
package com.orange.omnis.config

import com.orange.omnis.data.network.ApiHttpClientConfig

data class AuthenticationConfiguration(
    val type: AuthenticationJourneyType? = null,
    val hackAuthenticationConfig: HackAuthenticationConfig? = null,
    val httpClientConfiguration: ApiHttpClientConfig? = null,
    val fakeAuthenticationConfiguration: FakeAuthenticationConfig? = null,
    /**
     * Whether the login page should be launched.
     *
     * By default, at instantiation time, this boolean is true.
     */
    var shouldLaunchLoginPageConfiguration: Boolean = true
) {
    /**
     * The function is reified so that T::class is known at the call site. A multiple-ways journey
     * maps only five config classes to its properties, so any other T gives null, as does a null
     * or other journey type.
     */
    inline fun <reified T : AuthenticationWayConfig> getAuthenticationConfig(): T? =
        when (type) {
            is MultipleWaysAuthenticationJourneyType -> when (T::class) {
                ImplicitAuthenticationConfig::class -> type.implicitAuthenticationConfig
                CredentialsAuthenticationConfig::class -> type.credentialsAuthenticationConfig
                MobileConnectAuthenticationConfig::class -> type.mobileConnectAuthenticationConfig
                BrowserAuthenticationConfig::class -> type.browserAuthenticationConfig
                WebViewAuthenticationConfig::class -> type.webViewAuthenticationConfig
                else -> null
            }
            is SingleWayAuthenticationJourneyType -> if (type.authenticationWayConfig::class == T::class) {
                type.authenticationWayConfig
            } else {
                null
            }
            else -> null
        } as? T
}
