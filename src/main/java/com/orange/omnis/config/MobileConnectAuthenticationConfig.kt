/*
 * Mobile Connect authentication settings, passed to AuthenticationWayConfig with DEFAULT mode.
 */
package com.orange.omnis.config

class MobileConnectAuthenticationConfig @JvmOverloads constructor(
    override val priority: Int = 2,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val url: String = ""
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    /**
     * Any two instances are equal whatever their priority, flag or url.
     */
    override fun equals(other: Any?): Boolean {
        return other is MobileConnectAuthenticationConfig
    }

    /**
     * A class-based hash matches that type-only equality.
     */
    override fun hashCode(): Int {
        return MobileConnectAuthenticationConfig::class.java.hashCode()
    }
}
