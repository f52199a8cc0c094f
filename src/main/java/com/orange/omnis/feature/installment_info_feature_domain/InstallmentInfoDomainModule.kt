/*
 * Registers one shared installment info service in the Kodein container, built from dependencies
 * resolved there.
 */
package com.orange.omnis.feature.installment_info_feature_domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val installmentInfoDomainModule = Kodein.Module("installmentInfoDomainModule") {
    bind<InstallmentInfoService>() with singleton {
        // The three instance() calls are resolved by constructor parameter type.
        InstallmentInfoServiceImpl(
            instance(),
            instance(),
            instance()
        )
    }

}
