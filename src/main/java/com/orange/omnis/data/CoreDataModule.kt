/*
 * Declares a Kodein module that provides one shared CoreDataLibrariesHandler, created on first
 * request and then reused.
 */
package com.orange.omnis.data

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

/**
 * Data dependency injection module.
 */
val coreDataModule = Kodein.Module(name = "coreDataModule") {
    bind<CoreDataLibrariesHandler>() with singleton { CoreDataLibrariesHandler() }
}
