/*
 * Registers the installment-info screen's view model and three handlers in a Kodein module,
 * filling each constructor argument from the container.
 */
package com.orange.omnis.feature.installment_info_ui

import org.kodein.di.Kodein
import com.orange.omnis.domain.kodein.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val installmentInfoUiModule = Kodein.Module("installmentInfoUiModule") {
    // Provider builds a fresh view model on every request.
    bindViewModel<InstallmentInfoViewModel>() with provider { InstallmentInfoViewModel(instance(), instance()) }

    // Singleton bindings are created lazily on first request, then shared.
    bind<InstallmentInfoSearchHandler>() with singleton { InstallmentInfoSearchHandler(instance()) }

    bind<InsuranceInfoSearchHandler>() with singleton { InsuranceInfoSearchHandler(instance()) }

    bind<InstallmentInfoDeepLinkHandler>() with singleton { InstallmentInfoDeepLinkHandler(instance()) }
}
