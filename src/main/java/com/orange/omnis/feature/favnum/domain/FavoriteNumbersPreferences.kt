/*
 * Stores the favorite numbers as one comma-separated string in SharedPreferences under
 * "favnum_numbers_list". It checks a number against that list with phone-number matching rather
 * than exact string equality.
 */
package com.orange.omnis.feature.favnum.domain

import android.content.SharedPreferences
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.BasePreferences

class FavoriteNumbersPreferences(preferences: SharedPreferences, val config: FavoriteNumbersConfiguration, val omnisConfiguration: OmnisConfiguration) :
    BasePreferences(preferences) {

    companion object {
        private const val PREF_PREFIX = "favnum"
        private const val PREF_NUMBERS_LIST = "${PREF_PREFIX}_numbers_list"
    }

    var numbersList: String?
        get() {
            return readPreference<String>(
                PREF_NUMBERS_LIST,
                String::class.java
            )
        }
        set(value) {
            writePreference(PREF_NUMBERS_LIST, value, String::class.java)
        }

    fun isNumberInUserFavorites(msisdn: String): Boolean {
        // A null stored value gives a null list, which counts as no match. Spaces around commas
        // survive the split, but the matcher strips them. A new checker is built from both
        // configurations on each call.
        val numbersListForMsisdn: List<String>? = numbersList?.split(",")
        return FavoriteNumbersMsisdnChecker(config, omnisConfiguration).isNumberMatchingOneOf(msisdn, numbersListForMsisdn)
    }
}
