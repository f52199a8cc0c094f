/*
 * Kodein module that wires the action history data layer. It builds ActionHistoryApi from the
 * ApiHttpClient tagged "AuthenticationHttpClient" and binds ActionHistoryRepository to an
 * ActionHistoryRepositoryImpl fed from the container.
 */
@file:JvmName("ActionHistoryDataModuleKt")

package com.orange.omnis.feature.action_data

import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.action_domain.ActionHistoryRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val actionDataModule = Kodein.Module("actionDataModule") {
  bind<ActionHistoryApi>() with singleton {
    // Resolved when the next line reads it, so a container without that tagged client fails when
    // the API is first requested.
    val apiHttpClient: ApiHttpClient by kodein.instance(tag = "AuthenticationHttpClient")
    apiHttpClient.buildApi(ActionHistoryApi::class.java)
  }
  // Singleton, like the API binding, so each container creates the repository once and shares it.
  bind<ActionHistoryRepository>() with singleton {
    ActionHistoryRepositoryImpl(instance())
  }
}
