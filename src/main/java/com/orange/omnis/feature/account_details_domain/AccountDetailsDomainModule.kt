/*
 * Kodein module that binds AccountDetailsService to one shared AccountDetailsServiceImpl, which is
 * created on first request.
 */
package com.orange.omnis.feature.account_details_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val accountDetailsDomainModule = Kodein.Module("accountDetailsDomainModule") {
    bind<AccountDetailsService>() with singleton {
        // Each of the four constructor arguments is resolved by its type from other bindings in
        // the container.
        AccountDetailsServiceImpl(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
