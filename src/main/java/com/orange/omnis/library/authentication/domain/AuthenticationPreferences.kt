/*
 * Persists authentication settings in SharedPreferences through BasePreferences. It stores the
 * current and initial AuthenticationWayConfig and the analytics authentication type, each under
 * its own key. AuthenticationWayConfig's adapter factory is passed to the base class for its JSON
 * handling.
 */
package com.orange.omnis.library.authentication.domain

import android.content.SharedPreferences
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.BasePreferences
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType

class AuthenticationPreferences(
    preferences: SharedPreferences
) : BasePreferences(preferences, jsonAdapterFactory = AuthenticationWayConfig.adapterFactory) {

    companion object {
        /**
         * Keys expand to, for example, authentication_config and authentication_initial_config.
         * Renaming them leaves values that are already stored unreachable.
         */
        private const val PREF_PREFIX = "authentication"
        private const val PREF_CONFIG = "${PREF_PREFIX}_config"
        private const val PREF_INITIAL_CONFIG = "${PREF_PREFIX}_initial_config"
        private const val PREF_ANALYTICS_AUTHENTICATION_TYPE = "${PREF_PREFIX}_analytics_auth_type"
    }

    /**
     * Both accessors pass the class token to BasePreferences, which reads and writes the value
     * under PREF_CONFIG.
     */
    var authenticationWayConfig: AuthenticationWayConfig?
        get() = readPreference(PREF_CONFIG, AuthenticationWayConfig::class.java)
        set(value) = writePreference(PREF_CONFIG, value, AuthenticationWayConfig::class.java)

    /**
     * This value is stored under its own key, so it can differ from authenticationWayConfig.
     */
    var initialAuthenticationWayConfig: AuthenticationWayConfig?
        get() = readPreference(PREF_INITIAL_CONFIG, AuthenticationWayConfig::class.java)
        set(value) = writePreference(PREF_INITIAL_CONFIG, value, AuthenticationWayConfig::class.java)

    /**
     * The analytics type is stored through the same helpers as the configs, under a separate key.
     */
    var analyticsAuthenticationType: AnalyticsAuthenticationType?
        get() = readPreference(PREF_ANALYTICS_AUTHENTICATION_TYPE, AnalyticsAuthenticationType::class.java)
        set(value) = writePreference(PREF_ANALYTICS_AUTHENTICATION_TYPE, value, AnalyticsAuthenticationType::class.java)
}
