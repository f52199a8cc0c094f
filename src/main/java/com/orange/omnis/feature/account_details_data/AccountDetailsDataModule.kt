/*
 * Registers the account-details API and its repository as Kodein singletons; the repository
 * receives the API built from the tagged authentication client.
 */
package com.orange.omnis.feature.account_details_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.account_details_domain.AccountDetailsRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val accountDetailsDataModule = Kodein.Module("accountDetailsDataModule") {

    bind<AccountDetailsAPI>() with singleton {
        // If no ApiHttpClient is bound under this tag, Kodein throws when this singleton is first
        // built.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(AccountDetailsAPI::class.java)
    }

    bind<AccountDetailsRepository>() with singleton { AccountDetailsRepositoryImpl(instance()) }

}
