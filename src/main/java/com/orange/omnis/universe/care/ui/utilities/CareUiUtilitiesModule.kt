package com.orange.omnis.universe.care.ui.utilities

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Common module for care ui features (e.g. Balances, ...)
 */
val careUiUtilitiesModule = Kodein.Module("careUiUtilitiesModule") {
    // One shared instance, so every care feature reads and writes the same preference values.
    bind<CareUiPreferences>() with singleton { CareUiPreferences(instance()) }
}
