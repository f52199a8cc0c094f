/*
 * Defines a feedback_submit_fail_count tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.inappfeedback

import com.orange.omnis.library.analytics.AnalyticsTag

class FeedbackSubmitFailCount : AnalyticsTag(
        name = "feedback_submit_fail_count"
)
