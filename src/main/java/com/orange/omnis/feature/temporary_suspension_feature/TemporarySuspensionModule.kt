/*
 * Builds one named Kodein module that imports the UI, domain and data modules, so adding this
 * single module to a container brings in the bindings of all three.
 */
package com.orange.omnis.feature.temporary_suspension_feature

import com.orange.omnis.feature.temporary_suspension_domain.temporarySuspensionDomainModule
import com.orange.omnis.feature.temporary_suspension_ui.temporarySuspensionUiModule
import com.orange.omnis.feaure.temporary_suspension_data.model.temporarySuspensionDataModule

import org.kodein.di.Kodein

val temporarySuspensionModule = Kodein.Module("temporarySuspensionModule") {
    importAll(
        temporarySuspensionUiModule,
        temporarySuspensionDomainModule,
        temporarySuspensionDataModule
    )
}
