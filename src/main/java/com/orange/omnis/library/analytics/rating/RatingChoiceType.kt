/*
 * Maps each rating choice to the string that RatingCatalog.RatingChoice logs under choice.
 */
package com.orange.omnis.library.analytics.rating

enum class RatingChoiceType(var value: String) {
    NOTHANKS("nothanks"),
    RATE("rate"),
    FEEDBACK("feedback")
}
