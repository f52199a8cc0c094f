/*
 * Groups the PUK UI and domain bindings into one importable module.
 */
package com.orange.omnis.codepuk

import org.kodein.di.Kodein

val codePukModule = Kodein.Module("codePukModule", false) {
    importAll(
            codePukUiModule,
            codePukDomainModule
    )
}
