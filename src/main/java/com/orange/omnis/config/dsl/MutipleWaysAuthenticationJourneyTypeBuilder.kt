/*
 * Holds one optional configuration for each authentication way and passes all five to
 * MultipleWaysAuthenticationJourneyType in build. Each public function runs its DSL block on a
 * fresh sub-builder and stores what that sub-builder builds. A way whose function is never called
 * stays null in the result. Calling the same function twice keeps only the last configuration.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.WebViewAuthenticationConfig

@ConfigurationDslMarker
public class MutipleWaysAuthenticationJourneyTypeBuilder {
    /**
     * All five fields start as null, and null is what build passes on for a way that was not
     * configured.
     */
    private var browserAuthenticationConfig: BrowserAuthenticationConfig? = null
    private var credentialsAuthenticationConfig: CredentialsAuthenticationConfig? = null
    private var implicitAuthenticationConfig: ImplicitAuthenticationConfig? = null
    private var mobileConnectAuthenticationConfig: MobileConnectAuthenticationConfig? = null
    private var webViewAuthenticationConfig: WebViewAuthenticationConfig? = null

    public fun credentialsAuthenticationConfig(init: CredentialsAuthenticationConfigBuilder.() -> Unit) {
        credentialsAuthenticationConfig = CredentialsAuthenticationConfigBuilder().apply(init).build()
    }

    public fun implicitAuthenticationConfig(init: ImplicitAuthenticationConfigBuilder.() -> Unit) {
        implicitAuthenticationConfig = ImplicitAuthenticationConfigBuilder().apply(init).build()
    }

    /**
     * DeprecationLevel.HIDDEN keeps this overload out of source calls, but it stays in the
     * compiled class for callers already compiled against it. It stores a default
     * CredentialsAuthenticationConfig without running a builder.
     */
    @Deprecated("", level = DeprecationLevel.HIDDEN)
    public fun credentialsAuthenticationConfig() {
        credentialsAuthenticationConfig = CredentialsAuthenticationConfig()
    }

    /**
     * Hidden in the same way as the credentials overload. It stores a default
     * ImplicitAuthenticationConfig.
     */
    @Deprecated("", level = DeprecationLevel.HIDDEN)
    public fun implicitAuthenticationConfig() {
        implicitAuthenticationConfig = ImplicitAuthenticationConfig()
    }

    /**
     * Configure BrowserAuthentication.
     */
    public fun browserAuthenticationConfig(init: BrowserAuthenticationConfigBuilder.() -> Unit) {
        browserAuthenticationConfig = BrowserAuthenticationConfigBuilder().apply(init).build()
    }

    /**
     * Configure MobileConnect Authentication.
     */
    public fun mobileConnectAuthenticationConfig(init: MobileConnectAuthenticationConfigBuilder.() -> Unit) {
        mobileConnectAuthenticationConfig = MobileConnectAuthenticationConfigBuilder().apply(init).build()
    }

    /**
     * Configure WebView Authentication.
     */
    public fun webViewAuthenticationConfig(init: WebViewAuthenticationConfigBuilder.() -> Unit) {
        webViewAuthenticationConfig = WebViewAuthenticationConfigBuilder().apply(init).build()
    }

    /**
     * Named arguments tie each field to its parameter, so the order of the arguments does not need
     * to match the order of the fields.
     */
    internal fun build(): MultipleWaysAuthenticationJourneyType = MultipleWaysAuthenticationJourneyType(
        implicitAuthenticationConfig = implicitAuthenticationConfig,
        credentialsAuthenticationConfig = credentialsAuthenticationConfig,
        mobileConnectAuthenticationConfig = mobileConnectAuthenticationConfig,
        browserAuthenticationConfig = browserAuthenticationConfig,
        webViewAuthenticationConfig = webViewAuthenticationConfig,
    )
}
