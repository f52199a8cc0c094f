package com.orange.omnis.universe.care.ui.consumption.balance

import com.orange.omnis.domain.OmnisError

/**
 * Update balance groups error
 */
internal class ConsumptionBalancesUpdateBalanceGroupsError : OmnisError.Custom(ConsumptionBalancesUpdateBalanceGroupsError::class.java.name)
