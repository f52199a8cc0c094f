/*
 * Defines a feedback_store_redirect_count tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.inappfeedback

import com.orange.omnis.library.analytics.AnalyticsTag

class FeedbackStoreRedirectCount : AnalyticsTag(
        name = "feedback_store_redirect_count"
)
