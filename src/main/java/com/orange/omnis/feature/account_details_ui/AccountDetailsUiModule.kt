/*
 * Registers the account-details UI dependencies in one Kodein module: the view model gets the
 * domain AccountDetailsService, and the search and deep-link handlers are each built from the
 * injected Context.
 */
package com.orange.omnis.feature.account_details_ui

import android.content.Context
import com.orange.omnis.feature.account_details_domain.AccountDetailsService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import com.orange.omnis.domain.kodein.bindViewModel
import org.kodein.di.generic.provider

val accountDetailsUiModule = Kodein.Module(name = "accountDetailsUiModule") {
    // The provider block runs on every lookup, so each request builds a new view model instead of
    // sharing one.
    bindViewModel<AccountDetailsViewModel>() with provider {
        AccountDetailsViewModel(
                instance<AccountDetailsService>()
        )
    }
    // Singleton binding: one handler is created on first use and then reused.
    bind<AccountDetailsSearchHandler>() with singleton {
        AccountDetailsSearchHandler(
            instance<Context>()
        )
    }
    bind<AccountDetailsDeepLinkHandler>() with singleton {
        AccountDetailsDeepLinkHandler(
            instance<Context>()
        )
    }
}
