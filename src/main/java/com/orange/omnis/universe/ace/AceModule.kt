/*
 * Gathers the ACE data, domain and UI Kodein modules into one, so importing aceModule brings in
 * all three sets of bindings.
 */
package com.orange.omnis.universe.ace

import com.orange.omnis.universe.ace.data.aceDataModule
import com.orange.omnis.universe.ace.domain.aceDomainModule
import com.orange.omnis.universe.ace.ui.aceUiModule

import org.kodein.di.Kodein

/**
 * Implementation of ACE module
 */
val aceModule = Kodein.Module(name = "aceModule") {
    importAll(
        aceDataModule,
        aceDomainModule,
        aceUiModule
    )
}
