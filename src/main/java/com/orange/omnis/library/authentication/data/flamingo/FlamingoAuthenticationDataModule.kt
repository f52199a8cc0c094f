/*
 * Binds the authentication repository as a lazily built singleton, pulling in the flamingo module
 * once and the translator module. When the configuration holds hack authentication settings, it
 * first builds a function from a line number to extra headers, then passes it with the endpoint to
 * the repository.
 */
package com.orange.omnis.library.authentication.data.flamingo

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.library.authentication.data.HackHeadersHelper
import com.orange.omnis.library.authentication.domain.AuthenticationRepository
import com.orange.omnis.library.wassuptranslator.wassupTranslatorModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoAuthenticationDataModule = Kodein.Module("flamingoAuthenticationDataModule") {
    importOnce(flamingoModule)
    import(wassupTranslatorModule)

    bind<AuthenticationRepository>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val authenticationConfig = omnisConfiguration.authenticationConfiguration
        val hackAuthenticationConfig = authenticationConfig?.hackAuthenticationConfig
        // Stays null unless hack settings exist, so the repository then gets no header provider at
        // all.
        var hackHeadersProvider: ((String) -> Map<String, String>)? = null
        if (hackAuthenticationConfig != null) {
            val baseHackHeaders = HackHeadersHelper.getHackWaatHeaders(hackAuthenticationConfig.ip)
            hackHeadersProvider = baseHackHeaders
            // With an extra MSISDN header name configured, the base provider is wrapped so the
            // given number is also sent under that header name.
            hackAuthenticationConfig.additionalMsisdnHeader?.let { additionalHeader ->
                hackHeadersProvider = with(HackHeadersHelper) {
                    baseHackHeaders.add { msisdn -> additionalHeader to msisdn }
                }
            }
        }

        // The three untagged instances resolve by type to the flamingo repository, user service
        // and translator repository, in constructor order.
        FlamingoAuthenticationRepository(
            omnisConfiguration.authenticationConfiguration?.httpClientConfiguration?.endpointUrl ?: "",
            hackHeadersProvider,
            instance(tag = "AuthenticationInterceptors"),
            instance(),
            instance(),
            instance(),
            omnisConfiguration.checkFmsSpecialStatus
        )
    }
}
