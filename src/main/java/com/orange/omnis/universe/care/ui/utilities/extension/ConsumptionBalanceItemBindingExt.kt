/*
 * Builds the spoken description of a balance row: its name followed by the unlimited label when
 * the balance is unlimited, otherwise the value layout's content description.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import com.orange.omnis.universe.care.ui.databinding.ConsumptionBalanceItemBinding

internal fun ConsumptionBalanceItemBinding.getBalanceContentDescription(): String = "${tvBalanceName.text} ${if (balance?.unlimited == true) tvUnlimited.text else lBalanceValue.contentDescription}"
