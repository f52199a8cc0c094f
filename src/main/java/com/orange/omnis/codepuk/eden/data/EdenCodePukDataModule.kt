/*
 * Registers the API and the repository as Kodein singletons. The API is built by the HTTP client
 * bound under EDEN_HTTP_CLIENT_TAG, and the repository receives that API.
 */
package com.orange.omnis.codepuk.eden.data

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.eden.api.CodePukApi
import com.orange.omnis.data.network.ApiHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

const val EDEN_HTTP_CLIENT_TAG = "EdenHttpClient"

val edenCodePukDataModule = Kodein.Module(name = "edenCodePukDataModule") {
    bind<CodePukApi>() with singleton {
        // The client is looked up through a delegated property, on first access in the next line.
        val apiHttpClient: ApiHttpClient by kodein.instance(tag = EDEN_HTTP_CLIENT_TAG)
        apiHttpClient.buildApi(CodePukApi::class.java)
    }
    bind<CodePukRepository>() with singleton {
        CodePukRepositoryImpl(instance())
    }
}
