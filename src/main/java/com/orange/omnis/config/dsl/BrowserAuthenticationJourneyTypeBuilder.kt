package com.orange.omnis.config.dsl

import com.orange.omnis.config.BrowserAuthenticationJourneyType
import kotlin.properties.Delegates

/**
 * Each call to build() returns a new object from the current values; only loginUrl is required.
 */
@ConfigurationDslMarker
@Deprecated("use singleWayAuthenticationJourney instead")
class BrowserAuthenticationJourneyTypeBuilder {

    /**
     * Url for login redirection (web view).
     * Url must contains "${redirect_url}".
     * This value will be replaced by [OmnisConfiguration.appCustomScheme]/[OmnisConfiguration.appCustomHost].
     */
    var loginUrl: String by Delegates.notNull()

    /**
     * Url for logout redirection (web view).
     * Url must contains "${redirect_url}".
     * This value will be replaced by [OmnisConfiguration.appCustomScheme]/[OmnisConfiguration.appCustomHost].
     */
    var logoutUrl: String? = null

    internal fun build(): BrowserAuthenticationJourneyType =
            BrowserAuthenticationJourneyType(loginUrl, logoutUrl)
}
