package com.orange.omnis.storelocator.ui

import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.TypeReference as GenericType

/**
 * Subclassing captures AnalyticsLogger as the type argument at runtime.
 */
internal class AnalyticsLoggerTypeRef : GenericType<AnalyticsLogger>()
