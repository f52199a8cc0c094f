/*
 * Registers the antispam domain objects in a Kodein module so that each one is built once, on
 * first request, with its constructor arguments resolved from the same container.
 * AntispamThirdPartyService is exposed only as ThirdPartyService.
 */
package com.orange.omnis.library.antispam.domain

import android.content.SharedPreferences

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.ThirdPartyService
import com.orange.omnis.library.antispam.domain.overlay.CallBlockManager
import com.orange.omnis.library.antispam.domain.overlay.IncomingCallManager

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val antispamDomainModule = Kodein.Module("antispamDomainModule") {

    bind<AntispamPreferences>() with singleton {
        AntispamPreferences(instance<SharedPreferences>())
    }

    bind<ThirdPartyService>() with singleton {
        // The configuration is a delegated lookup, fetched from the container when it is read on
        // the next line.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        AntispamThirdPartyService(omnisConfiguration.antispamConfiguration)
    }

    bind<AntispamService>() with singleton {
        // Both arguments are resolved by the parameter types that Kotlin infers from the
        // constructor.
        AntispamServiceImpl(instance(), instance())
    }

    bind<CallBlockManager>() with singleton {
        CallBlockManager(instance())
    }

    bind<IncomingCallManager>() with singleton {
        IncomingCallManager(instance(), instance(), instance())
    }
}
