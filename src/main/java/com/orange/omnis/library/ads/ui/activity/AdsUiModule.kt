/*
 * Registers the ads UI classes with Kodein, building the carousel view model anew on each request
 * while creating the ads UI contract once and sharing it.
 */
package com.orange.omnis.library.ads.ui.activity

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

/**
 * Dependency Injection.
 */
val adsUiModule = Kodein.Module(name = "adsUiModule") {

    bind<MyCareCarouselViewModel>() with provider {
        // instance() resolves the one constructor argument by type from the container, so a
        // binding for that parameter type must exist, or lookup fails at runtime.
        MyCareCarouselViewModel(instance())
    }

    bind<MyCareAdsUiContractImpl>() with singleton {
        MyCareAdsUiContractImpl(instance())
    }
}
