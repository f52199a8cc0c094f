/*
 * Stores whether onboarding is completed as one nullable Boolean in the given SharedPreferences,
 * using the BasePreferences read and write helpers.
 */
package com.orange.omnis.service

import android.content.SharedPreferences
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.BasePreferences

@InternalApi
internal class OnBoardingPreferences(
        preferences: SharedPreferences
) : BasePreferences(
        preferences

) {
    //region preference keys
    companion object {
        private const val PREF_PREFIX = "onboarding_"

        /**
         * Resolves to onboarding__onboardingCompleted. Changing either constant changes the stored
         * key, so values saved earlier would no longer be read.
         */
        private const val PREF_ON_BOARDING_COMPLETED = "${PREF_PREFIX}_onboardingCompleted"
    }
    //endregion

    var onboardingCompleted: Boolean?
        get() = readPreference(PREF_ON_BOARDING_COMPLETED, Boolean::class.java)
        set(value) = writePreference(PREF_ON_BOARDING_COMPLETED, value, Boolean::class.java)
}
