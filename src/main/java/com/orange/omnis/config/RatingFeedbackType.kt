/*
 * Lists the feedback channels a RatingConfiguration can pick; NONE is its default.
 */
package com.orange.omnis.config

enum class RatingFeedbackType {
    NONE,
    MAIL,
    BROWSER,
    WEBVIEW
}
