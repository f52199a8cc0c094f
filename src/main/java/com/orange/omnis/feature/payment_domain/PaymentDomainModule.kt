/*
 * Binds PaymentHistoryService to one shared PaymentHistoryServiceImpl, built from a repository,
 * user service and care service resolved from the container.
 */
package com.orange.omnis.feature.payment_domain

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val paymentDomainModule = Kodein.Module("paymentDomainModule") {

    // Created on first request, then reused.
    bind<PaymentHistoryService>() with singleton {PaymentHistoryServiceImpl(
            instance<PaymentHistoryRepository>(), instance<UserService>(), instance<CareService>()) }
}
