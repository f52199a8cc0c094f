/*
 * Bundles the versioning domain and UI modules, so one import brings in both sets of bindings.
 */
package com.orange.omnis.library.versioning

import com.orange.omnis.library.versioning.domain.versioningDomainModule
import com.orange.omnis.library.versioning.ui.versioningUiModule
import org.kodein.di.Kodein

val versioningModule = Kodein.Module("versioningModule") {
    importAll(versioningDomainModule, versioningUiModule)
}
