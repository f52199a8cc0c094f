/*
 * Kodein module that builds TSApi and TSRepository as singletons. TSApi comes from the
 * ApiHttpClient tagged "AuthenticationHttpClient". TSRepositoryImpl gets its constructor argument
 * from this container.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feaure.temporary_suspension_data.TSApi
import com.orange.omnis.feaure.temporary_suspension_data.TSRepository
import com.orange.omnis.feaure.temporary_suspension_data.TSRepositoryImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val temporarySuspensionDataModule = Kodein.Module("temporarySuspensionDataModule") {
    bind<TSApi>() with singleton {
        // The delegate resolves the tagged client the first time it is read, inside a singleton
        // block that runs once.
        val apiHttpClient: ApiHttpClient by kodein.instance(tag = "AuthenticationHttpClient")
        apiHttpClient.buildApi(TSApi::class.java)
    }
    // instance() infers the type it fetches from TSRepositoryImpl's constructor parameter.
    bind<TSRepository>() with singleton { TSRepositoryImpl(instance()) }

}
