/*
 * Data-binding adapters that push a Balance's figures, name, gauge progress and colours into
 * custom views, each one a static entry point that generated binding code calls with the bound
 * attribute value. Most adapters leave the view untouched when the Balance is null, while the name
 * adapter clears the text instead. For a non-null balance, the balance adapter chooses between a
 * duration display and a plain value-and-unit display, then sets the value format and the
 * consumed-or-remaining label.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.ui.Duration
import com.orange.omnis.ui.component.BalanceValueLayout
import com.orange.omnis.ui.component.gauge.Gauge
import com.orange.omnis.ui.component.gauge.HorizontalGauge
import com.orange.omnis.ui.extension.screenWidthInPx
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.R
import com.orange.omnis.universe.care.ui.utilities.extension.getInitialValue
import com.orange.omnis.universe.care.ui.utilities.extension.getProgressPercent
import com.orange.omnis.universe.care.ui.utilities.extension.getUnit
import com.orange.omnis.universe.care.ui.utilities.extension.getValue
import com.orange.omnis.universe.care.ui.utilities.extension.getValueFormat
import com.orange.omnis.universe.care.ui.utilities.extension.getValueType
import com.orange.omnis.universe.care.ui.utilities.extension.getColor
import com.orange.omnis.universe.care.ui.utilities.extension.getLegend
import com.orange.omnis.universe.care.ui.utilities.extension.isBounded
import kotlin.jvm.JvmStatic

object BalanceBindingAdapter {
    @JvmStatic
    @BindingAdapter("balance")
    fun setBalance(layout: BalanceValueLayout, balance: Balance?) {
        // A null balance leaves every field of the layout exactly as it was.
        if (balance != null) {
            // A missing value counts as 0.0 here so that a duration can still be built, but the
            // plain branches call getValue again and pass a null value through as is.
            val sum = balance.getValue(layout.context)?.toDouble() ?: 0.0
            // Call balances in seconds, minutes or hours are shown as a duration only when
            // convertCallBalances is set in the configuration; every other balance takes the plain
            // value branch.
            when {
                balance.balanceCategory.unitType == DomainUnit.Type.CALL
                        && balance.getUnit(layout.context) in listOf(DomainUnit.SEC(), DomainUnit.MIN(), DomainUnit.HOUR())
                        && layout.omnisConfiguration.careConfiguration.defaultConfiguration.balancesConfiguration.convertCallBalances -> {
                    // The initial duration is built only for bounded balances, using the same unit
                    // as the value. If the unit is null or Duration.fromQuantity returns null, the
                    // run block falls back to setting the value, initial value and unit, as the
                    // else branch does.
                    balance.getUnit(layout.context)?.let { initialUnit ->
                        Duration.fromQuantity(Quantity(sum, initialUnit), true)?.let { duration ->
                            layout.setBalanceDuration(
                                duration = duration,
                                initialDuration = (balance.getInitialValue(layout.context)
                                    ?.takeIf { balance.isBounded() }
                                    ?.let { initial ->
                                        Duration.fromQuantity(
                                            Quantity(
                                                initial.toDouble(),
                                                initialUnit
                                            ), true
                                        )
                                    }
                                    ),
                                hoursUnit = DomainUnit.HOUR(),
                                minutesUnit = DomainUnit.MIN(),
                                secondsUnit = DomainUnit.SEC()
                            )
                        }
                    } ?: run {
                        layout.setBalanceValue(balanceValue = balance.getValue(layout.context))
                        layout.setBalanceInitialValue(
                            balanceInitialValue = balance.getInitialValue(layout.context)
                        )
                        /**
                         * Use the initial unit when setting the balance for visibility matter
                         */
                        layout.setBalanceUnit(
                            balanceUnit = balance.getUnit(layout.context) ?: DomainUnit.OTHER("")
                        )
                    }
                }
                else -> {
                    layout.setBalanceValue(balanceValue = balance.getValue(layout.context))
                    layout.setBalanceInitialValue(
                        balanceInitialValue = balance.getInitialValue(layout.context)
                    )
                    // An absent unit is replaced with DomainUnit.OTHER(""), so setBalanceUnit
                    // never receives null.
                    layout.setBalanceUnit(
                        balanceUnit = balance.getUnit(layout.context) ?: DomainUnit.OTHER("")
                    )
                }
            }

            layout.setBalanceValueFormat(balanceValueFormat = balance.getValueFormat())

            // Only CONSUMED selects the consumed label; REMAINING and UNKNOWN both get the
            // remaining label.
            val valueTypeLabel = if (balance.getValueType(layout.context) == BalanceValueType.CONSUMED)
                R.string.balance_consumed_value
            else
                R.string.balance_remaining_value

            layout.setBalanceValueType(
                balanceValueType = layout.resources.getString(valueTypeLabel)
            )
        }
    }

    @BindingAdapter("balanceBackground")
    @JvmStatic
    fun setBalanceBackground(layout: ConstraintLayout, isPass: Boolean?) {
        // A null or false flag keeps the layout's current background, since nothing here resets
        // it.
        if (isPass == true) {
            layout.background = ContextCompat.getDrawable(layout.context, R.drawable.shape_square_corner_rect)
        }
    }

    @JvmStatic
    @BindingAdapter("balanceGaugeColor")
    fun setBalanceGaugeColor(gauge: Gauge, balance: Balance?) {
        if (balance != null) {
            // The progress colour follows the category's unit type, while the unfilled track
            // always uses the empty_gauge colour.
            gauge.progressColor =
                balance.balanceCategory.unitType.getColor(gauge.context)
            gauge.strokeColor = ContextCompat.getColor(gauge.context, R.color.empty_gauge)
        }
    }

    @BindingAdapter("balanceMinWidth")
    @JvmStatic
    fun setBalanceMinWidth(layout: ConstraintLayout, balanceMinWidth: Boolean) {
        if(balanceMinWidth){
            // Integer half of the screen width after removing three gaps of spacing_xs plus one
            // pixel. For example, a 1080 px screen with an 8 px spacing gives (1080 - 9 * 3) / 2 =
            // 526. A false flag keeps the existing minWidth.
            layout.minWidth = ((layout.context.screenWidthInPx -
                    ((layout.context.resources.getDimensionPixelSize(R.dimen.spacing_xs) + 1) * 3)) / 2)
        }
    }

    @JvmStatic
    @BindingAdapter("balanceName")
    fun setBalanceName(view: TextView, balance: Balance?) {
        // Fallback order: a non-blank balance name, then the category name (used even if it is
        // blank), then the unit type's legend. A null balance ends in an empty string.
        val balanceName = when {
            balance?.name.isNullOrBlank().not() -> {
                balance?.name
            }
            balance?.balanceCategory?.name != null -> {
                balance?.balanceCategory?.name
            }
            else -> {
                balance?.balanceCategory?.unitType?.getLegend(view.context) ?: ""
            }
        }
        view.text = balanceName
    }

    @JvmStatic
    @BindingAdapter("gaugeProgress")
    fun setGaugeProgress(gauge: HorizontalGauge, balance: Balance?) {
        // A null balance keeps the gauge's previous progress.
        if (balance != null) {
            gauge.gaugeProgressPercent = balance.getProgressPercent(context = gauge.context)
        }
    }
}
