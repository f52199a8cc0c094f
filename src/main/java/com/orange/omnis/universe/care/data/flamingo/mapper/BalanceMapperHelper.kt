/*
 * Translates balance DTOs from the flamingo API into domain values: usage types become categories,
 * used, carried-over and remaining amounts become Quantity objects, display levels become a set of
 * groups, and the validity end date becomes a localized label. Each quantity method returns null
 * for unlimited balances or missing amounts. It builds the unit from the DTO's unit value and
 * converts only DATA quantities to their preconizedUnit, leaving other units as sent. The methods
 * share no state and can be called in any order.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper

import android.content.Context
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.BalanceDisplayLevelDto
import com.orange.omnis.flamingo.entities.BalanceDto
import com.orange.omnis.flamingo.entities.BalanceUsageTypeDto
import com.orange.omnis.flamingo.entities.BalanceValidityPeriodDto
import com.orange.omnis.universe.care.data.flamingo.R
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.domain.preconizedUnit
import java.text.SimpleDateFormat
import java.util.EnumSet
import java.util.Locale

internal class BalanceMapperHelper {

    @Suppress("ComplexMethod")
    fun mapCategory(balanceUsageType: BalanceUsageTypeDto): BalanceCategory {
        // VOICE_OR_MESSAGE counts as MESSAGE, and every usage type not listed here, including any
        // added later, falls back to CREDIT.
        val type = when (balanceUsageType) {
            BalanceUsageTypeDto.MESSAGE, BalanceUsageTypeDto.VOICE_OR_MESSAGE -> DomainUnit.Type.MESSAGE
            BalanceUsageTypeDto.DATA -> DomainUnit.Type.DATA
            BalanceUsageTypeDto.VOICE -> DomainUnit.Type.CALL
            else -> DomainUnit.Type.CREDIT
        }

        return BalanceCategory(unitType = type)
    }

    /**
     * A null isUnlimited is treated as limited, so only an explicit true suppresses the quantity.
     */
    fun mapConsumedQuantity(balanceDto: BalanceDto): Quantity? = balanceDto.usedValue
        ?.takeIf { balanceDto.isUnlimited != true }
        ?.let { value ->
            Quantity(
                value = value.toDouble(),
                unit = DomainUnit.fromValue(balanceDto.unit)
            ).let { quantity ->
                if (quantity.unit.type == DomainUnit.Type.DATA) {
                    quantity.convert(quantity.preconizedUnit)
                } else {
                    quantity
                }
            }
        }

    fun mapCarryOverQuantity(balanceDto: BalanceDto): Quantity? = balanceDto.carryOverValue
        ?.takeIf { balanceDto.isUnlimited != true }
        ?.let { value ->
            Quantity(
                value = value.toDouble(),
                unit = DomainUnit.fromValue(balanceDto.unit)
            ).let { quantity ->
                if (quantity.unit.type == DomainUnit.Type.DATA) {
                    quantity.convert(quantity.preconizedUnit)
                } else {
                    quantity
                }
            }
        }

    fun mapRemainingQuantity(balanceDto: BalanceDto): Quantity? = balanceDto.remainingValue
        ?.takeIf { balanceDto.isUnlimited != true }
        ?.let { remainingValue ->
            val carryOverValue = balanceDto.carryOverValue ?: 0.0
            val value = remainingValue.toDouble()
                .plus(carryOverValue.takeIf { balanceDto.shouldIgnoreCarryOverInBalanceDisplay != true } ?: 0.0)

            Quantity(
                value = value,
                unit = DomainUnit.fromValue(balanceDto.unit)
            ).let { quantity ->
                if (quantity.unit.type == DomainUnit.Type.DATA) {
                    quantity.convert(quantity.preconizedUnit)
                } else {
                    quantity
                }
            }
        }

    fun mapBalanceGroups(balanceDisplayLevels: List<BalanceDisplayLevelDto>): EnumSet<BalanceGroup> =
        EnumSet.noneOf(BalanceGroup::class.java)
            .apply {
                // The set drops duplicates, so repeated levels yield one group, and an empty list
                // yields an empty set. The when has no else branch, so a new DTO level will not
                // compile until it is mapped here.
                balanceDisplayLevels.forEach { dtoDisplayLevel ->
                    val displayLevel = when (dtoDisplayLevel) {
                        BalanceDisplayLevelDto.LEVEL_1 -> BalanceGroup.MAIN
                        BalanceDisplayLevelDto.LEVEL_2 -> BalanceGroup.FEATURED
                        BalanceDisplayLevelDto.LEVEL_3 -> BalanceGroup.STANDARD
                    }
                    add(displayLevel)
                }
            }

    fun mapValidityPeriod(context: Context, balanceValidityPeriod: BalanceValidityPeriodDto?): String? {
        // Returns null when the period or its end date is missing. Otherwise the date is formatted
        // with the pattern from resources under Locale.US, so the output does not change with the
        // device locale, and is then placed into the validity string.
        return balanceValidityPeriod?.endDateTime
            ?.let { endDateTime ->
                context.getString(R.string.MyBalance_MyBalanceDetail_validity, SimpleDateFormat(context.getString(R.string.date_format), Locale.US).format(endDateTime))
            }
    }
}
