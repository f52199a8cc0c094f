package com.orange.omnis.config

/**
 * Configuration for authentication by different ways
 *
 * @property implicitAuthenticationConfig Optional Configuration for authentication by implicit oauth flow.
 * @property credentialsAuthenticationConfig Optional Configuration for authentication by direct credentials.
 */
data class MultipleWaysAuthenticationJourneyType(
    val implicitAuthenticationConfig: ImplicitAuthenticationConfig? = null,
    val credentialsAuthenticationConfig: CredentialsAuthenticationConfig? = null,
    val mobileConnectAuthenticationConfig: MobileConnectAuthenticationConfig? = null,
    val browserAuthenticationConfig: BrowserAuthenticationConfig? = null,
    val webViewAuthenticationConfig: WebViewAuthenticationConfig? = null
) : AuthenticationJourneyType()
