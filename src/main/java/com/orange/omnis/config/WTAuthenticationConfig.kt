package com.orange.omnis.config

import android.annotation.SuppressLint

import com.squareup.moshi.JsonClass

/**
 * Configuration used for authentication using WT.
 *
 * @property hostId ID identifying the application to the WT back-end.
 * @property code identifier of the back-end server.
 * @property logoutUrl url used for the logout procedure.
 */
@JsonClass(generateAdapter = true)
class WTAuthenticationConfig(
    override val priority: Int = 1,
    override val canBeForcedAsSingleWayAuth: Boolean = false
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    @SuppressLint("MissingBuilderField")
    var hostId: String? = null

    @SuppressLint("MissingBuilderField")
    var code: String? = null

    @SuppressLint("MissingBuilderField")
    var logoutUrl: String? = null

    /**
     * Two configs are equal when hostId and code match. Priority, canBeForcedAsSingleWayAuth and
     * logoutUrl are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is WTAuthenticationConfig && hostId == other.hostId && code == other.code
    }

    override fun hashCode(): Int {
        // Uses 0 for a null field and combines with 31, matching the two fields compared in
        // equals.
        var result = hostId?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    /**
     * Only hostId and code are required; logoutUrl may stay null.
     */
    override fun isValid(): Boolean {
        return hostId != null && code != null
    }
}
