package com.orange.omnis.main.ui

import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for the AnalyticsLogger that LanguageChangeViewModel receives.
 */
class LanguageChangeAnalyticsLoggerReference : g0_2<AnalyticsLogger>()
