package com.orange.omnis.config

/**
 * Configuration for a Browser authentication way
 *
 * It includes
 * - the login url
 * - the url of the logout end point
 * - the name of the timestamp parameter
 */
class BrowserAuthenticationConfig(
    override val priority: Int = 2,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val loginUrl: String = "",
    val logoutUrl: String? = null,
    val timestampParameterName: String? = null
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    /**
     * Any two instances compare equal, whatever their URLs or priority, so a set holds at most one
     * browser config.
     */
    override fun equals(other: Any?): Boolean {
        return other is BrowserAuthenticationConfig
    }

    /**
     * Hashes by class alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
