/*
 * Configuration for login-and-password authentication, with priority 3 and no forcing as
 * single-way auth by default, and AuthenticationMode.DEFAULT passed to the parent. Moshi generates
 * its JSON adapter. Login and password are mutable properties set after construction, not
 * constructor parameters.
 */
package com.orange.omnis.config

import android.annotation.SuppressLint
import com.orange.omnis.domain.extension.isEmail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CredentialsAuthenticationConfig(
    override val priority: Int = 3,
    override val canBeForcedAsSingleWayAuth: Boolean = false
) : AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    @SuppressLint("MissingBuilderField")
    var login: String? = null

    @SuppressLint("MissingBuilderField")
    var password: String? = null

    /**
     * A null password fails even when the login is a valid email, and so does a null login,
     * because it becomes an empty string before the email check.
     */
    override fun isValid() =
        login != null && password != null && login.orEmpty().isEmail()

    // Equality only considers the credentials themselves.
    override fun equals(other: Any?): Boolean =
        other is CredentialsAuthenticationConfig && login == other.login && password == other.password

    /**
     * Uses the same two fields as equals, so equal configs hash alike.
     */
    override fun hashCode(): Int =
        (login?.hashCode() ?: 0) * 31 + (password?.hashCode() ?: 0)
}
