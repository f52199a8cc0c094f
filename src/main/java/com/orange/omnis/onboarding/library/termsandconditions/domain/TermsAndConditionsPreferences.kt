/*
 * Persists the terms-and-conditions acceptance flag in SharedPreferences under one prefixed key,
 * using the BasePreferences read and write helpers.
 */
package com.orange.omnis.onboarding.library.termsandconditions.domain

import android.content.SharedPreferences
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.BasePreferences

@InternalApi
internal class TermsAndConditionsPreferences(preferences: SharedPreferences) :
    BasePreferences(preferences) {

    /**
     * Nullable; the service turns null into false.
     */
    var termsAndConditionsAccepted: Boolean?
        get() = readPreference(PREF_TERMS_AND_CONDITIONS_ACCEPTED, Boolean::class.java)
        set(value) = writePreference(PREF_TERMS_AND_CONDITIONS_ACCEPTED, value, Boolean::class.java)

    companion object {
        private const val PREF_PREFIX = "termsandconditions_"

        // The prefix already ends in an underscore, so the key is termsandconditions__accepted;
        // renaming it would orphan stored values.
        private const val PREF_TERMS_AND_CONDITIONS_ACCEPTED = "${PREF_PREFIX}_accepted"
    }
}
