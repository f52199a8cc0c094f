package com.orange.omnis.config

import androidx.annotation.Keep

/**
 * Authentication configuration based on the URL of the login page
 *
 * @param canBeForcedAsSingleWayAuth tells if the authentication can be forced as the unique way of authentication.
 *
 * @property url fully qualified URL used when login is asked an only way is active.
 * @property redirectUrlParameterName name of the parameter holding the redirect URL.
 * @property errorCodeParameterName name of the parameter passed by redirectUrlParameterName URL in case of error.
 */
@Keep
open class UrlAuthenticationConfig(
    override val priority: Int = 2,
    override val canBeForcedAsSingleWayAuth: Boolean = false,
    open val url: String = "",
    open val redirectUrlParameterName: String? = null,
    open val errorCodeParameterName: String? = null
) :
    AuthenticationWayConfig(priority, canBeForcedAsSingleWayAuth, AuthenticationMode.DEFAULT) {

    /**
     * Equality looks only at the runtime class, so any two instances of the same class are equal
     * whatever their url, parameter names or priority. A subclass instance never equals a base
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    /**
     * Hashes the class alone to stay consistent with equals, so all instances of one class share a
     * hash.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
