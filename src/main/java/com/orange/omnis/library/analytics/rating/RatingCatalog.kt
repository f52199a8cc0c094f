/*
 * Groups rating tags. RatingChoice is a nested class, not an inner one, so callers build it
 * without a RatingCatalog instance.
 */
package com.orange.omnis.library.analytics.rating

import com.orange.omnis.library.analytics.AnalyticsTag

class RatingCatalog {

    class RatingChoice(rateChoiceType: RatingChoiceType) :
        AnalyticsTag(
            name = "rate_choice",
            details = mapOf("choice" to rateChoiceType.value)
        )
}
