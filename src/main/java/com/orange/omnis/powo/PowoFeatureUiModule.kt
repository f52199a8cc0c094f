/*
 * Binds the UI pieces: one WordingMenuItem shared by all callers, and a WordingViewModel tagged
 * with its class name.
 */
package com.orange.omnis.powo

import com.orange.omnis.powo.ui.WordingMenuItem
import com.orange.omnis.powo.ui.WordingViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val powoFeatureUiModule = Kodein.Module("powoFeatureUiModule") {

    bind() from singleton { WordingMenuItem() }
    // A fresh view model is built on every lookup.
    bind<WordingViewModel>(WordingViewModel::class.java.name) with provider {
        WordingViewModel(instance())
    }
}
