/*
 * Registers a single shared BatchAnalyticsLogger, built with its default inactive state, as the
 * Kodein binding for AnalyticsLogger.
 */
package com.orange.omnis.library.analytics.batch

import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val batchAnalyticsModule = Kodein.Module("batchAnalyticsModule") {
    bind<AnalyticsLogger>() with singleton {
        BatchAnalyticsLogger()
    }
}
