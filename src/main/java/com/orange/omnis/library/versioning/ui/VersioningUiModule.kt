/*
 * Registers one shared navigation controller for the versioning contract, built with the
 * VersioningService found in the container.
 */
package com.orange.omnis.library.versioning.ui

import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val versioningUiModule = Kodein.Module("versioningUiModule") {
    bind<VersioningUiContract>() with singleton {
        VersioningNavigationController(instance())
    }
}
