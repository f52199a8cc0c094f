/*
 * Defines a feedback_successful_journey_count_popup tag with no arguments and no details.
 */
package com.orange.omnis.library.analytics.inappfeedback

import com.orange.omnis.library.analytics.AnalyticsTag

class FeedbackSuccessfulJourneyCountPopup : AnalyticsTag(
        name = "feedback_successful_journey_count_popup"
)
