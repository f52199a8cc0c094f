/*
 * Holds a browser journey's login URL and optional logout URL.
 */
package com.orange.omnis.config


@Deprecated("")
data class BrowserAuthenticationJourneyType(val loginUrl: String, val logoutUrl: String? = null) : AuthenticationJourneyType()
