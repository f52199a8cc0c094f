/*
 * Declares the Kodein modules for the favorite numbers feature: one shared module bundling the
 * domain and UI bindings, and two thin data modules that each wrap one backend's data bindings.
 */
package com.orange.omnis.feature.favnum

import com.orange.omnis.feature.favnum.data.eden.edenFavoriteNumbersDataModule
import com.orange.omnis.feature.favnum.data.flamingo.flamingoFavoriteNumbersDataModule
import com.orange.omnis.feature.favnum.domain.favoriteNumbersDomainModule
import com.orange.omnis.feature.favnum.ui.favoriteNumbersUiModule
import com.orange.omnis.library.contact.contactModule

import org.kodein.di.Kodein

val favoriteNumbersModule = Kodein.Module("favoriteNumbersModule") {
    importAll(
        favoriteNumbersDomainModule,
        favoriteNumbersUiModule
    )
    // importOnce keeps the contact bindings from being imported a second time when another module
    // has already pulled them in.
    importOnce(contactModule)
}

val favoriteNumbersFlamingoDataModule = Kodein.Module("favoriteNumbersFlamingoDataModule") {
    import(flamingoFavoriteNumbersDataModule)
}

val favoriteNumbersEdenDataModule = Kodein.Module("favoriteNumbersEdenDataModule") {
    import(edenFavoriteNumbersDataModule)
}
