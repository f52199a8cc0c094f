/*
 * Kodein module for the utilities screen: each lookup of UtilitiesViewModel, tagged with its class
 * name, builds a new instance, while the deep-link handler is a single shared instance.
 */
package com.orange.omnis.feature.utilities_ui

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val utilitiesUiModule = Kodein.Module("utilitiesUiModule") {
    /** ViewModels */
    bind<UtilitiesViewModel>(UtilitiesViewModel::class.java.name) with provider { UtilitiesViewModel(instance()) }

    /** Handlers */
    bind<UtilitiesBottomNavDeepLinkHandler>() with singleton { UtilitiesBottomNavDeepLinkHandler(instance()) }
}
