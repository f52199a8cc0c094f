/*
 * Kodein module that declares no bindings and forbids silent overrides of its bindings.
 */
package com.orange.omnis.rechargebonus.ui.contract

import org.kodein.di.Kodein

val rechargeBonusUiContractModule = Kodein.Module(
        name = "rechargeBonusUiContractModule",
        allowSilentOverride = false
) {

}
