package com.orange.omnis.config

import er.OverlayModeManager

/**
 * Being a data class, equality here compares loginUrl and logoutUrl.
 */
@OverlayModeManager
data class BrowserAuthenticationJourneyType(val loginUrl: String, val logoutUrl: String? = null) : AuthenticationJourneyType()
