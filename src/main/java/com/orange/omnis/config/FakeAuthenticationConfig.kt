/*
 * Settings for the FAKE authentication mode. Priority and the single-way flag go to
 * AuthenticationWayConfig, and the other constructor values are a country code, a base URL and
 * optional endpoint overrides. Login and password are mutable and set after construction, as the
 * JSON adapter does, and only they decide validity, equality and hash.
 */
package com.orange.omnis.config

import android.annotation.SuppressLint
import com.orange.omnis.domain.extension.isEmail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FakeAuthenticationConfig(
    override val priority: Int = 1,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val countryCode: String = "",
    val baseUrl: String = "",
    val edenEndpoint: String? = null,
    val flamingoInvoicesEndpoint: String? = null,
    val flamingoVersioningEndpoint: String? = null,
    val flamingoEligibleOffersEndpoint: String? = null,
    val flamingoOptionsEndpoint: String? = null,
    val flamingoLineInformationEndpoint: String? = null
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.FAKE) {

    @SuppressLint("MissingBuilderField")
    var login: String? = null

    @SuppressLint("MissingBuilderField")
    var password: String? = null

    /**
     * Valid only when both credentials are set and login passes isEmail; the elvis satisfies the
     * compiler because login is a mutable property.
     */
    override fun isValid(): Boolean = login != null && password != null && (login ?: "").isEmail()

    // Two configs are equal when they hold the same credentials
    override fun equals(other: Any?): Boolean =
        other is FakeAuthenticationConfig && login == other.login && password == other.password

    /**
     * Example: login "a" (hash 97) and null password gives 97 * 31 + 0 = 3007.
     */
    override fun hashCode(): Int = (login?.hashCode() ?: 0) * 31 + (password?.hashCode() ?: 0)
}
