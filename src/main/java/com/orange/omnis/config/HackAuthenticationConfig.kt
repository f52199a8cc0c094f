/*
 * Configures the HACK authentication mode at fixed priority 1. It carries presets, an ip and an
 * optional extra msisdn header.
 */
package com.orange.omnis.config

import android.annotation.SuppressLint
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HackAuthenticationConfig(
    val presets: Map<String, String> = emptyMap(),
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val ip: String = "",
    // optional name of an additional header to read the msisdn from
    val additionalMsisdnHeader: String? = null
) : AuthenticationWayConfig(
    priority = 1,
    canBeForcedAsSingleWayAuth = canBeForcedAsSingleWayAuth,
    authenticationMode = AuthenticationMode.HACK
) {
    /**
     * Set after construction rather than through the constructor. isValid() stays false until it
     * is non-null.
     */
    @SuppressLint("MissingBuilderField")
    var authenticationMsisdn: String? = null

    /**
     * Compares only authenticationMsisdn, so instances that differ just in presets, ip or header
     * are equal. hashCode follows the same rule.
     */
    override fun equals(other: Any?) = if (other is HackAuthenticationConfig) {
        authenticationMsisdn == other.authenticationMsisdn
    } else false

    override fun hashCode() = authenticationMsisdn?.hashCode() ?: 0

    override fun isValid() = authenticationMsisdn != null
}
