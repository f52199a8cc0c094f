/*
 * Declares a Kodein module for installment data, where the API and the repository are each created
 * lazily on first request and then shared.
 */
package com.orange.omnis.feature.installment_info_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.installment_info_data.api.InstallmentInfoApi
import com.orange.omnis.feature.installment_info_feature_domain.InstallmentInfoRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val installmentInfoDataModule = Kodein.Module("installmentInfoDataModule") {
    bind<InstallmentInfoApi>() with singleton {
        // The tag picks one specific ApiHttpClient binding, and the delegate resolves it when it
        // is first read on the next line.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(InstallmentInfoApi::class.java)
    }
    // The implementation's single constructor argument is resolved by type from the container.
    bind<InstallmentInfoRepository>() with singleton { InstallmentInfoRepositoryImpl(instance()) }
}
