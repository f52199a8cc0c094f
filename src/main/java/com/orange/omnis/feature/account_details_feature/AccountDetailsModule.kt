/*
 * Bundles the Account Details feature's UI, domain and data bindings into a single named Kodein
 * module, so the application can take in the whole feature by importing only this one.
 */
package com.orange.omnis.feature.account_details_feature

import com.orange.omnis.feature.account_details_data.accountDetailsDataModule
import com.orange.omnis.feature.account_details_domain.accountDetailsDomainModule
import com.orange.omnis.feature.account_details_ui.accountDetailsUiModule
import org.kodein.di.Kodein

/**
 * Kodein module declaring the Account Details feature
 */
val accountDetailsModule = Kodein.Module("accountDetailsModule") {
    importAll(accountDetailsUiModule, accountDetailsDomainModule, accountDetailsDataModule)
}
