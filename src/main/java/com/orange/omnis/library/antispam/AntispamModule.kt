/*
 * Bundles the antispam UI and domain bindings into one module; silent overrides are disallowed, so
 * rebinding a type needs an explicit override.
 */
package com.orange.omnis.library.antispam

import com.orange.omnis.library.antispam.domain.antispamDomainModule
import com.orange.omnis.library.antispam.ui.antispamUiModule
import org.kodein.di.Kodein

val antispamModule = Kodein.Module("antispamModule", allowSilentOverride = false) {
    importAll(antispamUiModule, antispamDomainModule)
}
