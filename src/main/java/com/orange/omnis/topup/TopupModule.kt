/*
 * Builds the topup dependency-injection module by importing its UI and domain modules together.
 */
package com.orange.omnis.topup

import com.orange.omnis.topup.domain.model.topupDomainModule
import org.kodein.di.Kodein

val topupModule = Kodein.Module("topupModule") {
    importAll(topupUiModule, topupDomainModule)
}
