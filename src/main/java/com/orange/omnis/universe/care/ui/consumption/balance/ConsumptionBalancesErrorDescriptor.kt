/*
 * Maps errors to message string resources. It returns the dashboard-update message for
 * ConsumptionBalancesUpdateBalanceGroupsError and hands every other error to the parent mapping.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.consumption.ConsumptionErrorDescriptor

/**
 * Correspondence between [OmnisError] and their respective corresponding error message resource
 */
class ConsumptionBalancesErrorDescriptor : ConsumptionErrorDescriptor() {

    override fun getMessageResource(error: OmnisError): Int {
        return if (error is ConsumptionBalancesUpdateBalanceGroupsError) {
            R.string.consumption_balance_on_dashboard_update_error
        } else {
            super.getMessageResource(error)
        }
    }
}
