/*
 * Bundles the rating domain and UI Kodein modules into one module, so callers import a single
 * definition.
 */
package com.orange.omnis.library.rating

import com.orange.omnis.library.rating.domain.ratingDomainModule
import com.orange.omnis.library.rating.ui.ratingUiModule
import org.kodein.di.Kodein

val ratingModule = Kodein.Module(name = "ratingModule") {
    importAll(
        ratingDomainModule,
        ratingUiModule
    )
}
