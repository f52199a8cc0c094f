/*
 * Base of the authentication way configs, carrying priority, single-way forcing and mode. Its
 * Moshi factory builds the right subtype from JSON.
 */
package com.orange.omnis.config

import android.annotation.SuppressLint

import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Base configuration for the supported authentication ways.
 */
@SuppressLint("MissingBuilder")
sealed class AuthenticationWayConfig constructor(
    open val priority: Int,
    open val canBeForcedAsSingleWayAuth: Boolean = false,
    val authenticationMode: AuthenticationMode
) {

    /**
     * Follows the mode field, not the subtype, so any config can be in hack mode.
     */
    val isHackMode: Boolean
        get() = authenticationMode == AuthenticationMode.HACK

    open fun isValid(): Boolean = true

    /**
     * Depends on the subtype only: true for implicit and hack configs whatever their mode.
     */
    val isImplicit: Boolean get() = this is ImplicitAuthenticationConfig || this is HackAuthenticationConfig

    /**
     * Only these six labels resolve; with no default set, Moshi rejects a missing or unknown
     * config label.
     */
    companion object {
        // Resolves the concrete subtype from the "config" label
        val adapterFactory: JsonAdapter.Factory = PolymorphicJsonAdapterFactory.of(AuthenticationWayConfig::class.java, "config")
            .withSubtype(CookieAuthenticationConfig::class.java, "cookie")
            .withSubtype(CredentialsAuthenticationConfig::class.java, "credentials")
            .withSubtype(ImplicitAuthenticationConfig::class.java, "implicit")
            .withSubtype(WTAuthenticationConfig::class.java, "wt")
            .withSubtype(HackAuthenticationConfig::class.java, "hack")
            .withSubtype(FakeAuthenticationConfig::class.java, "fake")
    }
}
