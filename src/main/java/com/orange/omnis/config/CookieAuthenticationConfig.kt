/*
 * A cookie-based authentication way whose equality, hash and validity follow the cookie, which is
 * assigned after construction.
 */
package com.orange.omnis.config

import android.annotation.SuppressLint
import com.squareup.moshi.JsonClass

/**
 * Configuration for a cookie based authentication way
 */
@JsonClass(generateAdapter = true)
open class CookieAuthenticationConfig(
    override val priority: Int = 4,
    override val canBeForcedAsSingleWayAuth: Boolean = false
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    /**
     * Starts null because it is not a constructor parameter.
     */
    @SuppressLint("MissingBuilderField")
    open var cookie: String? = null

    /**
     * Priority and canBeForcedAsSingleWayAuth are ignored, and two null cookies compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is CookieAuthenticationConfig && cookie == other.cookie
    }

    override fun hashCode(): Int {
        return cookie?.hashCode() ?: 0
    }

    /**
     * Stays false until a cookie is assigned.
     */
    override fun isValid(): Boolean {
        return cookie != null
    }
}
