/*
 * Holds the rating prompt settings: an on switch (off by default), the consecutive successes
 * needed, reshow delays in minutes after refusal or acceptance, and a feedback channel with an
 * optional URI.
 */
package com.orange.omnis.config

data class RatingConfiguration(
    val isRatingEnabled: Boolean = false,
    val minConsecutiveSuccessNumberBeforeShowRating: Int = 2,
    val delayToReshowRatingAfterRefusalInMinutes: Int = 86400,
    val delayToReshowRatingAfterAcceptanceInMinutes: Int = 518400,
    val feedback: RatingFeedbackType = RatingFeedbackType.NONE,
    val feedbackUri: String? = null
)
