/*
 * Persists whether optional app versions should be shown, using BasePreferences' typed helpers
 * over SharedPreferences.
 */
package com.orange.omnis.library.versioning.domain

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences

class VersioningPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    companion object {
        private const val PREF_PREFIX = "versioning_"
        private const val PREF_SHOW_NEW_OPTIONAL_VERSIONS = "${PREF_PREFIX}_show_new_optional_versions"
    }

    /**
     * Nullable; the service hides optional updates only when this is exactly false.
     */
    var showNewOptionalVersions: Boolean?
        get() = readPreference(PREF_SHOW_NEW_OPTIONAL_VERSIONS, Boolean::class.java)
        set(value) = writePreference(PREF_SHOW_NEW_OPTIONAL_VERSIONS, value, Boolean::class.java)
}
