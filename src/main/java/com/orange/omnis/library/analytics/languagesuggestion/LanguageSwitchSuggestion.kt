/*
 * Defines a language_switch_suggestion tag that takes no arguments and carries no details.
 */
package com.orange.omnis.library.analytics.languagesuggestion

import com.orange.omnis.library.analytics.AnalyticsTag

class LanguageSwitchSuggestion : AnalyticsTag(
    name = "language_switch_suggestion"
)
