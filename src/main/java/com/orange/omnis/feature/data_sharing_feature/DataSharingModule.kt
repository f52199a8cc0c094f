/*
 * Combines the UI, data and domain Kodein modules of the data sharing feature into one module, so
 * the whole feature is imported at once.
 */
package com.orange.omnis.feature.data_sharing_feature

import com.orange.omnis.feature.data_sharing_data.dataSharingDataModule
import com.orange.omnis.feature.data_sharing_domain.dataSharingDomainModule
import com.orange.omnis.feature.data_sharing_ui.dataSharingUiModule
import org.kodein.di.Kodein

/**
 * Local Injection Module of the data_sharing_feature feature.
 */
val dataSharingModule = Kodein.Module("dataSharingModule") {
    importAll(dataSharingUiModule, dataSharingDataModule, dataSharingDomainModule)
}
