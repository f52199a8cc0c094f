/*
 * Collects rating-prompt settings in public vars with defaults and copies them into a
 * RatingConfiguration. Rating is off and the feedback type is NONE unless the lambda changes them.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.RatingConfiguration
import com.orange.omnis.config.RatingFeedbackType

@ConfigurationDslMarker
class RatingConfigurationBuilder internal constructor() {

    var feedback: RatingFeedbackType = RatingFeedbackType.NONE

    var feedbackUri: String? = null

    var isRatingEnabled = false

    var minConsecutiveSuccessNumberBeforeShowRating = 2

    /**
     * Evaluates to 86400, and the acceptance delay below evaluates to 6 * 86400 = 518400; build()
     * passes both values on unchanged.
     */
    var delayToReshowRatingAfterRefusalInMinutes = 24 * 60 * 60

    var delayToReshowRatingAfterAcceptanceInMinutes = 6 * 24 * 60 * 60

    internal fun build(): RatingConfiguration {
        return RatingConfiguration(
            isRatingEnabled = isRatingEnabled,
            minConsecutiveSuccessNumberBeforeShowRating = minConsecutiveSuccessNumberBeforeShowRating,
            delayToReshowRatingAfterRefusalInMinutes = delayToReshowRatingAfterRefusalInMinutes,
            delayToReshowRatingAfterAcceptanceInMinutes = delayToReshowRatingAfterAcceptanceInMinutes,
            feedback = feedback,
            feedbackUri = feedbackUri,
        )
    }
}
