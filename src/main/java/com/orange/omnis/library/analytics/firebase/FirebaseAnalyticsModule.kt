/*
 * Binds AnalyticsLogger in Kodein to one shared FirebaseAnalyticsLogger, created with analytics
 * inactive by default.
 */
package com.orange.omnis.library.analytics.firebase

import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val firebaseAnalyticsModule = Kodein.Module(name = "firebaseAnalyticsModule") {
    bind<AnalyticsLogger>() with singleton { FirebaseAnalyticsLogger() }
}
