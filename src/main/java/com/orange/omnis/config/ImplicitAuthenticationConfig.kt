/*
 * Configures the DEFAULT authentication mode with a caller-set priority that defaults to 1 and a
 * fallbackToWassupTranslator flag. The cookie is assigned after construction.
 */
package com.orange.omnis.config

import android.annotation.SuppressLint
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImplicitAuthenticationConfig @JvmOverloads constructor(
    override val priority : Int = 1,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    val fallbackToWassupTranslator: Boolean = false
) : AuthenticationWayConfig(
    priority,
    canBeForcedAsSingleWayAuth,
    AuthenticationMode.DEFAULT
) {
    @SuppressLint("MissingBuilderField")
    var cookie : String? = null
    /**
     * Equality and hashCode look only at cookie and ignore priority and both flags.
     */
    override fun equals(other: Any?) =
        if(other is ImplicitAuthenticationConfig) {
            cookie == other.cookie
        } else false

    override fun hashCode() =  cookie?.hashCode() ?: 0
}
