/*
 * Kodein bindings for data sharing: one API built by the HTTP client tagged
 * "AuthenticationHttpClient", and one repository over that API, both singletons.
 */
package com.orange.omnis.feature.data_sharing_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.data_sharing_domain.DataSharingRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val dataSharingDataModule = Kodein.Module("dataSharingDataModule") {
    bind<DataSharingApi>() with singleton {
        // The by delegation resolves the client lazily, on its first use inside this singleton
        // block.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(DataSharingApi::class.java)
    }
    bind<DataSharingRepository>() with singleton { DataSharingRepositoryImpl(instance()) }
}
