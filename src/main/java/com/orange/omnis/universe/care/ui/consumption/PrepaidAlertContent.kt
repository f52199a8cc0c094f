/*
 * Renders the prepaid-line alert for the logged-in user in Compose. It draws nothing unless the
 * user and all three prepaid expire dates are present. Tapping the alert opens the top-up
 * credit-card flow for the consumption plan currently loaded in the fragment's view model.
 */
package com.orange.omnis.universe.care.ui.consumption

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPrepaidAlert

class PrepaidAlertContent(private val fragment: ConsumptionFragment) {

    @Composable
    fun Content() {
        // Reads the user once at composition time and does not subscribe to later changes through
        // this call.
        val loggedUser = fragment.userService.loggedUser.value

        // Because with is inline, each return below leaves Content entirely, so one missing date
        // hides the whole alert.
        with(loggedUser ?: return) {
            val prepaidNumberActiveExpireDate =
                this.prepaidNumberActiveExpireDate ?: return
            val prepaidNumberInactiveExpireDate =
                this.prepaidNumberInactiveExpireDate ?: return
            val prepaidNumberSuspendedExpireDate =
                this.prepaidNumberSuspendedExpireDate ?: return

            ConsumptionPrepaidAlert(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
                status = this.prepaidStatus,
                prepaidNumberActiveExpireDate = prepaidNumberActiveExpireDate,
                prepaidNumberInactiveExpireDate = prepaidNumberInactiveExpireDate,
                prepaidNumberSuspendedExpireDate = prepaidNumberSuspendedExpireDate
            ) {
                // Does nothing if no plan is loaded yet or if no top-up contract is bound.
                fragment.consumptionViewModel.consumptionPlan.value?.let {
                    fragment.topupUiContract?.showTopupCreditCardMyAccount(
                        fragment.requireContext(),
                        it
                    )
                }
            }
        }
    }
}
