/*
 * Bundles the UI and domain terms-and-conditions modules into one Kodein module, so importing it
 * brings in both sets of bindings.
 */
package com.orange.omnis.library.termsandconditions

import com.orange.omnis.library.termsandconditions.ui.termsAndConditionsUiModule
import com.orange.omnis.onboarding.library.termsandconditions.domain.termsAndConditionsDomainModule
import org.kodein.di.Kodein

val termsAndConditionsModule = Kodein.Module(name = "termsAndConditionsModule") {
    importAll(
        termsAndConditionsUiModule,
        termsAndConditionsDomainModule
    )
}
