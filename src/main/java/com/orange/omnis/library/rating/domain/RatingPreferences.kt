/*
 * Persists rating state in SharedPreferences through BasePreferences: a count of consecutive
 * successful transactions plus the last acceptance and refusal timestamps. RatingServiceImpl reads
 * these to decide when to invite a rating, and updates them after transactions and user answers.
 */
package com.orange.omnis.library.rating.domain

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences

class RatingPreferences(preferences: SharedPreferences) : BasePreferences(preferences) {

    companion object {
        private const val PREF_PREFIX = "rating"

        private const val PREF_NUMBER_TRANSACTION_SUCCESS = "${PREF_PREFIX}_transation_success"
        private const val PREF_RATING_ACCEPTANCE_DATE = "${PREF_PREFIX}_acceptance_date"
        private const val PREF_RATING_REFUSAL_DATE = "${PREF_PREFIX}_refusal_date"
    }

    /**
     * Reads as 0 when no value is stored, so a fresh install starts counting from zero.
     */
    val numberTransactionSuccess: Int
        get() = readPreference(PREF_NUMBER_TRANSACTION_SUCCESS, Int::class.java) ?: 0

    private fun setNumberTransactionSuccess(value: Int) {
        writePreference(PREF_NUMBER_TRANSACTION_SUCCESS, value, Int::class.java)
    }

    /**
     * Reads the current count and then writes it back plus one, so a stored 4 becomes 5.
     */
    fun increaseSuccessCounter() = setNumberTransactionSuccess(numberTransactionSuccess + 1)

    fun resetCounter() = setNumberTransactionSuccess(0)

    var ratingAcceptanceDate: Long?
        get() = readPreference(PREF_RATING_ACCEPTANCE_DATE, Long::class.java)
        set(value) {
            writePreference(PREF_RATING_ACCEPTANCE_DATE, value, Long::class.java)
        }

    var ratingRefusalDate: Long?
        get() = readPreference(PREF_RATING_REFUSAL_DATE, Long::class.java)
        set(value) {
            writePreference(PREF_RATING_REFUSAL_DATE, value, Long::class.java)
        }
}
