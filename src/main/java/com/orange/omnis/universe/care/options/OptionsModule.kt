/*
 * Combines the options UI and domain Kodein modules into one module, so both are imported
 * together.
 */
package com.orange.omnis.universe.care.options

import com.orange.omnis.universe.care.options.domain.optionsDomainModule
import com.orange.omnis.universe.care.options.ui.optionsUiModule
import org.kodein.di.Kodein

val optionsModule = Kodein.Module(name = "optionsModule") {
    importAll(optionsUiModule, optionsDomainModule)
}
