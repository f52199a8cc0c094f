/*
 * Decides whether to show a rating invitation by combining cooldowns after the user's last answer
 * with a streak of successful transactions kept in RatingPreferences. Each transaction result goes
 * through mustDisplayRatingInvitation, which updates the streak; setRatingUserAcceptance records
 * the answer and restarts the streak. With a null configuration or rating disabled, the first
 * method returns false and the second does nothing.
 */
package com.orange.omnis.library.rating.domain

import com.orange.omnis.config.RatingConfiguration
import com.orange.omnis.domain.extension.orTrue

class RatingServiceImpl(private val preferences: RatingPreferences,
                        private val ratingConfiguration: RatingConfiguration?) : RatingService {

    companion object {
        private const val ONE_MINUTE_IN_MS = 60 * 1000L
    }

    override fun mustDisplayRatingInvitation(isTransactionSuccess: Boolean?): Boolean {
        ratingConfiguration?.let {
            if (it.isRatingEnabled) {
                // Delays are in minutes and are compared with millisecond timestamps, so a
                // 30-minute delay needs 1,800,000 ms since the stored acceptance.
                val isLastAcceptanceLongEnough =
                    preferences.ratingAcceptanceDate?.let { lastAcceptanceDate ->
                        System.currentTimeMillis() - lastAcceptanceDate >= it.delayToReshowRatingAfterAcceptanceInMinutes * ONE_MINUTE_IN_MS
                    }.orTrue()
                val isLastRefusalLongEnough =
                    preferences.ratingRefusalDate?.let { lastRefusalDate ->
                        System.currentTimeMillis() - lastRefusalDate >= it.delayToReshowRatingAfterRefusalInMinutes * ONE_MINUTE_IN_MS
                    }.orTrue()
                var canShowBecauseOfConfiguration = isLastAcceptanceLongEnough && isLastRefusalLongEnough

                // The streak only changes outside a cooldown, so results during a cooldown neither
                // extend nor break it; a null result leaves it untouched.
                isTransactionSuccess?.let { success ->
                    if (canShowBecauseOfConfiguration) {
                        if (success) {
                            preferences.increaseSuccessCounter()
                        } else {
                            preferences.resetCounter()
                        }
                    }
                }

                return canShowBecauseOfConfiguration
                    && preferences.numberTransactionSuccess >= it.minConsecutiveSuccessNumberBeforeShowRating
            }
        }
        return false
    }

    override fun setRatingUserAcceptance(isAccepted: Boolean) {
        ratingConfiguration?.let {
            if (it.isRatingEnabled) {
                // Only one of the two dates stays stored, so the next check waits on the delay
                // matching the latest answer.
                preferences.resetCounter()
                if (isAccepted) {
                    preferences.ratingAcceptanceDate = System.currentTimeMillis()
                    preferences.ratingRefusalDate = null
                } else {
                    preferences.ratingRefusalDate = System.currentTimeMillis()
                    preferences.ratingAcceptanceDate = null
                }
            }
        }
    }
}
