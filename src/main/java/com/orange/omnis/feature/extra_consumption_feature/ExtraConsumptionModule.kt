/*
 * Bundles the UI, data and domain Kodein modules of the extra consumption feature into one named
 * module, so a single import brings in all three sets of bindings.
 */
package com.orange.omnis.feature.extra_consumption_feature

import com.orange.omnis.feature.extra_consumption_data.extraConsumptionDataModule
import com.orange.omnis.feature.extra_consumption_domain.extraConsumptionDomainModule
import com.orange.omnis.feature.extra_consumption_ui.extraConsumptionUiModule

import org.kodein.di.Kodein

val extraConsumptionModule = Kodein.Module("extraConsumptionModule") {
    importAll(extraConsumptionUiModule, extraConsumptionDataModule, extraConsumptionDomainModule)
}
