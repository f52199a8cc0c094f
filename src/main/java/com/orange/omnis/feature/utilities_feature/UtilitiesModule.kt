/*
 * Combines the utilities UI, domain and data Kodein modules into one named module, so importing it
 * registers the bindings of all three.
 */
package com.orange.omnis.feature.utilities_feature

import com.orange.omnis.feature.utilities_data.utilitiesDataModule
import com.orange.omnis.feature.utilities_domain.utilitiesDomainModule
import com.orange.omnis.feature.utilities_ui.utilitiesUiModule
import org.kodein.di.Kodein

val utilitiesModule = Kodein.Module(name = "utilitiesModule") {
    importAll(utilitiesUiModule, utilitiesDomainModule, utilitiesDataModule)
}
