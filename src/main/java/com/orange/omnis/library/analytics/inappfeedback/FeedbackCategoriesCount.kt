/*
 * Builds feedback_categories_count, passing the caller's category name unchanged as its only
 * detail, category.
 */
package com.orange.omnis.library.analytics.inappfeedback

import com.orange.omnis.library.analytics.AnalyticsTag

class FeedbackCategoriesCount(categoryName : String) : AnalyticsTag(
        name = "feedback_categories_count",
        details = mapOf(Pair("category", categoryName))
)
