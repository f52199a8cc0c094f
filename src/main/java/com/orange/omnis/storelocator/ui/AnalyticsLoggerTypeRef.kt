package com.orange.omnis.storelocator.ui

import com.orange.omnis.library.analytics.AnalyticsLogger
import types.GenericType

/**
 * Subclassing captures AnalyticsLogger as the type argument at runtime.
 */
internal class AnalyticsLoggerTypeRef : GenericType<AnalyticsLogger>()
