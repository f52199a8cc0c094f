/*
 * Registers Kodein singletons for the code PUK data layer. These are an HTTP client customization
 * built from the app configuration, a CodePukApi built on the tagged authentication client, and a
 * repository backed by that API.
 */
package com.orange.omnis.codepuk.flamingo.data

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.flamingo.api.CodePukApi
import com.orange.omnis.codepuk.flamingo.api.FlamingoHttpClientCustomization
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val flamingoCodePukDataModule = Kodein.Module(name = "flamingoCodePukDataModule") {
    bind<FlamingoHttpClientCustomization>() with singleton { FlamingoHttpClientCustomization(instance<OmnisConfiguration>()) }
    bind<CodePukApi>() with singleton {
        // Resolved lazily through the tagged authentication client binding
        val apiHttpClient by kodein.instance<AuthenticationHttpClient>("AuthenticationHttpClient")
        // Because the binding is a singleton, buildApi runs once, on the first request for
        // CodePukApi.
        apiHttpClient.buildApi(CodePukApi::class.java)
    }
    // The repository resolves the CodePukApi singleton bound above.
    bind<CodePukRepository>() with singleton { CodePukRepositoryImpl(instance<CodePukApi>()) }
}
