/*
 * Captures AnalyticsLogger as a runtime type key for the language-change binding.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.TypeReference

class LanguageChangeAnalyticsLoggerReference : TypeReference<AnalyticsLogger>()
