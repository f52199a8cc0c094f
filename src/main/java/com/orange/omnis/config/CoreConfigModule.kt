/*
 * Kodein module that binds CoreConfigLibrariesHandler as a singleton, so every injection shares
 * one lazily created instance.
 */
package com.orange.omnis.config

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val coreConfigModule = Kodein.Module("coreConfigModule") {
    bind<CoreConfigLibrariesHandler>() with singleton { CoreConfigLibrariesHandler() }
}
