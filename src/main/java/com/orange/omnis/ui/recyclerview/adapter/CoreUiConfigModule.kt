/*
 * Registers a Kodein module that supplies one shared CoreUiConfigLibrariesHandler, created on its
 * first request.
 */
package com.orange.omnis.ui.recyclerview.adapter

import com.orange.omnis.ui.config.CoreUiConfigLibrariesHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val coreUiConfigModule = Kodein.Module("coreUiConfigModule") {
    bind<CoreUiConfigLibrariesHandler>() with singleton {
        CoreUiConfigLibrariesHandler()
    }
}
