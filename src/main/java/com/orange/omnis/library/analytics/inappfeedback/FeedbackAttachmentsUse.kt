/*
 * Defines a feedback_attachments_use tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.inappfeedback

import com.orange.omnis.library.analytics.AnalyticsTag

class FeedbackAttachmentsUse : AnalyticsTag(
    name = "feedback_attachments_use"
)
