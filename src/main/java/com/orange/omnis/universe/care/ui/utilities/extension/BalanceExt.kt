/*
 * Decides how a Balance is displayed: whether it shows the consumed or remaining amount, in which
 * unit, against what total, and at what progress percentage. getValueType makes the central
 * choice, using the user's preference and the configuration switch obtained from kodein through
 * the context. getUnit picks a shared unit, and the private getDisplayed* helpers convert
 * quantities into it before getValue, getInitialValue and getProgressPercent combine them. The
 * overloads without a context treat the switch as off and the preference as absent.
 */
package com.orange.omnis.universe.care.ui.utilities.extension

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.component.BalanceValueLayout
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CallUnit
import com.orange.omnis.universe.care.domain.DataUnit
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Ids in ignoreChipForBalanceIdsList never show the chip. A main balance shows it when it is not
 * unlimited and is either bounded with the switch on, or unbounded with a consumed quantity. Any
 * other balance shows it when it is not unlimited and either the switch is on or the value type is
 * CONSUMED.
 */
internal fun Balance.shouldDisplayValueType(isMainBalance: Boolean, context: Context): Boolean {
    ignoreChipForBalanceIdsList.forEach {
        if (id.equals(it, ignoreCase = true)) return false
    }

    val isSwitchEnabled: Boolean = context.kodein.direct.instance<OmnisConfiguration>().careConfiguration?.isConsumptionDisplaySwitchEnabled == true

    return when (isMainBalance) {
        true    -> !unlimited && ((isBounded() && isSwitchEnabled) || (!isBounded() && consumedQuantity != null))
        else    -> !unlimited && (isSwitchEnabled || getValueType(context) == BalanceValueType.CONSUMED)
    }
}

internal fun Balance.getValue(context: Context?) = when (getValueType(context)) {
    BalanceValueType.CONSUMED -> getDisplayedConsumedValue(context)
    BalanceValueType.REMAINING -> getDisplayedRemainingValue(context)
    BalanceValueType.UNKNOWN -> null
}

/**
 * The total is null unless both converted values exist. For CALL balances it is floored, so
 * consumed 2.4 plus remaining 10.5 gives 12.0.
 */
internal fun Balance.getInitialValue(context: Context?) = getDisplayedConsumedValue(context)
    ?.let { consumed -> getDisplayedRemainingValue(context)?.let { remaining -> consumed + remaining } }
    ?.let { total -> if (balanceCategory.unitType == DomainUnit.Type.CALL) floor(total) else total }

internal fun Balance.getUnit(context: Context?): DomainUnit? {
    val remainingUnit = remainingQuantity?.unit
    val consumedUnit = consumedQuantity?.unit
    val unit = when {
        // When a DATA or CALL balance reports consumed and remaining in different units, the
        // larger unit (more bytes or seconds) wins, so both values convert into it. If either unit
        // cannot be mapped, this branch still yields null, and the later branches are not tried.
        listOf(DomainUnit.Type.DATA, DomainUnit.Type.CALL).contains(balanceCategory.unitType) &&
                remainingUnit != null &&
                consumedUnit != null &&
                remainingUnit != consumedUnit -> {
            when (balanceCategory.unitType) {
                DomainUnit.Type.DATA -> {
                    val c = DataUnit.fromDomainUnit(consumedUnit)
                    val r = DataUnit.fromDomainUnit(remainingUnit)
                    if (c != null && r != null) {
                        if (c.bytesCount > r.bytesCount) consumedUnit else remainingUnit
                    } else null
                }
                DomainUnit.Type.CALL -> {
                    val c = CallUnit.fromDomainUnit(consumedUnit)
                    val r = CallUnit.fromDomainUnit(remainingUnit)
                    if (c != null && r != null) {
                        if (c.secondsCount > r.secondsCount) consumedUnit else remainingUnit
                    } else null
                }
                else -> null
            }
        }
        // When both units match or the case above does not apply, the unit is that of the quantity
        // being displayed.
        getValueType(context) == BalanceValueType.REMAINING -> remainingUnit
        getValueType(context) == BalanceValueType.CONSUMED -> consumedUnit
        else -> null
    }
    return unit
}

/**
 * CONSUMED wins first only if the switch is on, the preference is CONSUMED and a consumed value
 * exists. Otherwise the order is: remaining present, then consumed present, then unlimited
 * (REMAINING); anything else is UNKNOWN, including a null receiver.
 */
internal fun Balance?.getValueType(context: Context?): BalanceValueType {
    val preferredValueType: BalanceValueType? = context?.kodein?.direct?.instanceOrNull<CareUiPreferences>()?.preferredBalanceValueType
    val isSwitchPreferenceEnabled = context?.kodein?.direct?.instance<OmnisConfiguration>()?.careConfiguration?.isConsumptionDisplaySwitchEnabled.orFalse()

    return when {
        isSwitchPreferenceEnabled &&
                preferredValueType == BalanceValueType.CONSUMED &&
                this?.getConsumedValue() != null -> BalanceValueType.CONSUMED
        else -> when {
            this?.getRemainingValue() != null -> BalanceValueType.REMAINING
            this?.getConsumedValue() != null -> BalanceValueType.CONSUMED
            this?.unlimited == true -> BalanceValueType.REMAINING
            else -> BalanceValueType.UNKNOWN
        }
    }
}

internal fun Balance.getValue() = getValue(null)
internal fun Balance.getInitialValue() = getInitialValue(null)
internal fun Balance.getUnit() = getUnit(null)
internal fun Balance.getValueType() = getValueType(null)
internal fun Balance.getColor(context: Context) = balanceCategory.unitType.getColor(context)
internal fun Balance.getConsumedValue() = consumedQuantity?.value
internal fun Balance.getRemainingValue() = remainingQuantity?.value
internal fun Balance.getLegend(context: Context) = balanceCategory.unitType.getLegend(context)
/**
 * Bounded balances show an integer with an initial value; others show a plain number.
 */
internal fun Balance.getValueFormat() = when {
    isBounded() -> BalanceValueLayout.ValueFormat.INTEGER_WITH_INITIAL_VALUE
    else -> BalanceValueLayout.ValueFormat.NUMBER
}
/**
 * Bounded means both the consumed and the remaining values are present.
 */
internal fun Balance.isBounded() = getConsumedValue() != null && getRemainingValue() != null
/**
 * Only STANDARD balances that are neither FEATURED nor MAIN can be favourited.
 */
internal fun Balance.isFavoriteAllowed() = groups.contains(BalanceGroup.STANDARD)
        && !groups.contains(BalanceGroup.FEATURED)
        && !groups.contains(BalanceGroup.MAIN)

internal fun Balance.isUnitPrefixed(omnisConfiguration: OmnisConfiguration) =
        omnisConfiguration.currencyConfiguration.isCurrencyPrefixed && (balanceCategory.unitType == DomainUnit.Type.CREDIT)
/**
 * The value is converted into getUnit's unit when both exist; otherwise the raw consumed value is
 * returned. The remaining counterpart below follows the same rule.
 */
private fun Balance.getDisplayedConsumedValue(context: Context?): Double? {
    val consumedQuantity = consumedQuantity
    val unit = getUnit(context)
    return (if (consumedQuantity != null && unit != null) consumedQuantity.convert(unit).value else null) ?: getConsumedValue()
}

private fun Balance.getDisplayedRemainingValue(context: Context?): Double? {
    val remainingQuantity = remainingQuantity
    val unit = getUnit(context)
    return (if (remainingQuantity != null && unit != null) remainingQuantity.convert(unit).value else null) ?: getRemainingValue()
}

/**
 * In CONSUMED mode, the result is the consumed share of the total, so consumed 3 and remaining 7
 * give 30. It is 0 when the balance is unlimited, or when a value is missing or zero.
 */
internal fun Balance.getProgressPercent(context: Context?): Int {
    val consumedValue = getDisplayedConsumedValue(context)
    val remainingValue = getDisplayedRemainingValue(context)
    return when (getValueType(context)) {
        BalanceValueType.CONSUMED -> {
            if (!unlimited && remainingValue != null) {
                (when {
                    consumedValue != null -> when {
                        consumedValue > 0.0 -> {
                            val total = remainingValue + consumedValue
                            ((consumedValue / total) * 100).roundToInt()
                        }
                        else -> 0
                    }
                    else -> null
                } ?: 0)
            } else 0
        }
        // In REMAINING mode, unlimited gives 100. With both values present, the result is the
        // remaining share, so remaining 7 and consumed 3 give 70. A missing remaining value with a
        // consumed value gives 0. Without a consumed value, the result is 0 when remaining is
        // exactly 0.0, otherwise 100.
        BalanceValueType.REMAINING -> {
            if (unlimited) 100
            else {
                ((when {
                    consumedValue != null -> when {
                        remainingValue != null -> when {
                            remainingValue > 0.0 -> {
                                val total = consumedValue + remainingValue
                                ((remainingValue / total) * 100).roundToInt()
                            }
                            else -> 0
                        }
                        else -> 0
                    }
                    else -> null
                }) ?: if (remainingValue == 0.0) 0 else 100)
            }
        }
        BalanceValueType.UNKNOWN -> 0
    }
}

internal fun Balance.getProgressPercent() = getProgressPercent(null)
/**
 * Ids matched case-insensitively by shouldDisplayValueType.
 */
internal val ignoreChipForBalanceIdsList = listOf("outOfMainOffer")
