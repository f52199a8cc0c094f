/*
 * Kodein module named searchModule that pulls in searchUiModule's bindings.
 */
package com.orange.omnis.library.search

import com.orange.omnis.library.search.ui.searchUiModule
import org.kodein.di.Kodein

val searchModule = Kodein.Module(name = "searchModule") {
    importAll(searchUiModule)
}
