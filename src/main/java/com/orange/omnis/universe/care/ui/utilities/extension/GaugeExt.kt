/*
 * Animates a Gauge from a Balance. A null or unlimited balance leaves the gauge alone. A remaining
 * value animates from 100 to the balance's percent, and a consumed value animates from 0.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import android.content.Context
import com.orange.omnis.ui.component.gauge.Gauge
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType

fun Gauge.animate(context: Context, balance: Balance?) {
    balance?.apply {
        val percent = getProgressPercent(context)
        if (!unlimited) {
            when (getValueType(context)) {
                BalanceValueType.REMAINING -> animate(100, percent)
                BalanceValueType.CONSUMED -> animate(0, percent)
                // An unknown value type means the start point is unclear, so the gauge is left
                // untouched.
                BalanceValueType.UNKNOWN -> Unit
            }
        }
    }
}
