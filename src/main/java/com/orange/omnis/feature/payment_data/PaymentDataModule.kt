/*
 * Binds the payment history data layer in Kodein, with one API built from the authenticated HTTP
 * client and one repository singleton.
 */
package com.orange.omnis.feature.payment_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.payment_data.api.PaymentHistoryApi
import com.orange.omnis.feature.payment_domain.PaymentHistoryRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val paymentDataModule = Kodein.Module("paymentDataModule") {
    bind<PaymentHistoryApi>() with singleton {
        // Takes the client bound under the "AuthenticationHttpClient" tag, resolved only when this
        // singleton is first requested.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(PaymentHistoryApi::class.java)
    }

    bind<PaymentHistoryRepository>() with singleton {
        // instance() resolves the constructor argument from this container by its type.
        PaymentHistoryRepositoryImpl(instance())
    }
}
