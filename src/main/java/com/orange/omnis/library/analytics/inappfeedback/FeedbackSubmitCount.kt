/*
 * Defines a feedback_submit_count tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.inappfeedback

import com.orange.omnis.library.analytics.AnalyticsTag

class FeedbackSubmitCount : AnalyticsTag(
        name = "feedback_submit_count"
)
