/*
 * Groups the installment info UI, data and domain Kodein modules into one module, so a container
 * that imports it gets all three sets of bindings.
 */
package com.orange.omnis.feature.installment_info_feature

import com.orange.omnis.feature.installment_info_data.installmentInfoDataModule
import com.orange.omnis.feature.installment_info_feature_domain.installmentInfoDomainModule
import com.orange.omnis.feature.installment_info_ui.installmentInfoUiModule

import org.kodein.di.Kodein

/**
 * This Dependency Graph represents installment info module.
 */
internal val installmentInfoModule: Kodein.Module = Kodein.Module("installmentInfoModule") {
    importAll(installmentInfoUiModule, installmentInfoDataModule, installmentInfoDomainModule)
}
