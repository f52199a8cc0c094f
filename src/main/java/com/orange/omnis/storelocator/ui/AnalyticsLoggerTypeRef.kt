/*
 * Kodein type token that carries the AnalyticsLogger generic type for injection lookups.
 */
package com.orange.omnis.storelocator.ui

import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.TypeReference

internal class AnalyticsLoggerTypeRef : TypeReference<AnalyticsLogger>()
