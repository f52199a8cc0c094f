/*
 * Combines the loyalty program's data, domain and UI Kodein modules into one named module, so the
 * feature can be imported as a single unit.
 */
package com.orange.omnis.feature.loyalty_program

import com.orange.omnis.feature.loyalty_program.ui.loyaltyProgramUiModule
import com.orange.omnis.feature.loyalty_program_data.loyaltyProgramDataModule
import com.orange.omnis.feature.loyalty_program_domain.loyaltyProgramDomainModule

import org.kodein.di.Kodein

val loyaltyProgramModule = Kodein.Module("loyaltyProgramModule") {
    importAll(
        loyaltyProgramDataModule,
        loyaltyProgramDomainModule,
        loyaltyProgramUiModule
    )
}
