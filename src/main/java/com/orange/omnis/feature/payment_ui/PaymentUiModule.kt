/*
 * Declares a Kodein module that wires the payment history UI, binding the navigation controller as
 * the PaymentUiContract and building the view model and handlers from dependencies bound elsewhere
 * in the container. Singleton bindings are created once per container, while the view model
 * provider builds a new instance on each lookup.
 */
package com.orange.omnis.feature.payment_ui

import android.app.Application
import android.content.Context
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.payment_domain.PaymentHistoryService
import com.orange.omnis.feature.payment_ui.deeplink.PaymentHistoryDeepLinkHandler
import com.orange.omnis.feature.payment_ui_contract.PaymentUiContract
import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val paymentUiModule = Kodein.Module("paymentUiModule") {
    bind<PaymentUiContract>() with singleton {
        PaymentHistoryNavigationController()
    }

    // The view model is tagged with its class name so it can be looked up by view model factories.
    bind<PaymentHistoryViewModel>(PaymentHistoryViewModel::class.java.name) with provider {
        // The analytics logger is optional, so the view model receives null when none is bound,
        // while the other three dependencies must be bound or resolution fails.
        PaymentHistoryViewModel(
            instance<PaymentHistoryService>(),
            instance<UserService>(),
            instance<Application>(),
            instanceOrNull<AnalyticsLogger>()
        )
    }

    // The context comes from the including container, so lookup fails if no Context is bound
    // there.
    bind<PaymentHistorySearchHandler>() with singleton {
        PaymentHistorySearchHandler(instance<Context>())
    }

    bind<PaymentHistoryDeepLinkHandler>() with singleton {
        PaymentHistoryDeepLinkHandler(instance<Context>())
    }
}
