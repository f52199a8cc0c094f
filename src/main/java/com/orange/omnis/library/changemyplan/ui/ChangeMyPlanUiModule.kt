/*
 * Registers the change-plan UI classes with Kodein. The navigation controller and the deep-link
 * and search handlers are singletons. Both view models are bound as providers, so each request
 * gets a new instance.
 */
package com.orange.omnis.library.changemyplan.ui

import com.orange.omnis.library.changemyplan.ui.contract.ChangeMyPlanUiContract
import com.orange.omnis.library.changemyplan.ui.subscription.ChangeMyPlanPlanSubscriptionViewModel
import org.kodein.di.Kodein
import com.orange.omnis.domain.kodein.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Kodein module of the Change My Plan ui library
 */
val changeMyPlanUiModule = Kodein.Module("changeMyPlanUiModule") {

    bind<ChangeMyPlanUiContract>() with singleton {
        ChangeMyPlanNavigationController()
    }

    bindViewModel<ChangeMyPlanPlansViewModel>() with provider {
        ChangeMyPlanPlansViewModel(instance())
    }

    // Each instance() argument is resolved from another binding by its parameter type.
    bindViewModel<ChangeMyPlanPlanSubscriptionViewModel>() with provider {
        ChangeMyPlanPlanSubscriptionViewModel(instance(), instance())
    }

    bind<ChangeMyPlanDeepLinkHandler>() with singleton {
        ChangeMyPlanDeepLinkHandler(instance())
    }

    // Its Context comes from the Context binding that the container holds.
    bind<ChangeMyPlanSearchHandler>() with singleton {
        ChangeMyPlanSearchHandler(instance())
    }
}
