/*
 * Keeps one nullable logout URL in SharedPreferences, read and written through the BasePreferences
 * helpers with the config adapter factory.
 */
package com.orange.omnis.library.authentication.ui.contract

import android.content.SharedPreferences
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.BasePreferences

internal class AuthenticationUiPreferences (preferences: SharedPreferences) : BasePreferences(preferences, AuthenticationWayConfig.adapterFactory) {
    companion object {
        private const val PREF_PREFIX = "authentication_ui"
        /**
         * Resolves to "authentication_ui_logoutUrl"; renaming it leaves values saved under the old
         * key unread.
         */
        private const val PREF_LOGOUT_URL = "${PREF_PREFIX}_logoutUrl"
    }

    var logoutUrl: String?
        get() = readPreference(PREF_LOGOUT_URL, String::class.java)
        set(value) = writePreference(PREF_LOGOUT_URL, value, String::class.java)
}
