/*
 * Turns a list of balance DTOs into domain balances, and subclasses supply the per-balance
 * conversion in mapFromDto. Out-of-main-offer entries are not mapped on their own. Their used
 * amounts are summed into the overConsumption of each mapped balance that shares their usage type.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper

import android.content.Context
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.BalanceDto
import com.orange.omnis.flamingo.entities.BalanceTypeDto
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.domain.preconizedUnit
import java.util.Date
import java.util.Locale

internal abstract class FlamingoBalanceMapper {

    internal abstract fun mapFromDto(
        context: Context,
        locale: Locale,
        balanceDto: BalanceDto,
        refreshDate: Date?
    ): Balance

    fun mapBalancesFromDto(
        context: Context,
        locale: Locale,
        balanceDtos: List<BalanceDto>,
        refreshDate: Date?
    ): List<Balance> {
        // For each mapped balance the whole DTO list is scanned again, so several balances with
        // the same usage type each receive the same over-consumption total.
        return balanceDtos.filter {
            it.balanceType != BalanceTypeDto.OUT_OF_MAIN_OFFER
        }.map { balanceDto ->
            mapFromDto(context, locale, balanceDto, refreshDate).also { balance ->
                balanceDtos.filter {
                    it.balanceType == BalanceTypeDto.OUT_OF_MAIN_OFFER &&
                            it.balanceUsageType == balanceDto.balanceUsageType &&
                            it.usedValue != null
                }.takeIf { it.isNotEmpty() }?.let { balanceDtosOverConsumed ->
                    val overConsumedUnit = balanceDtosOverConsumed[0].unit
                    // Only entries in the first matching entry's unit are summed: units A, A, B
                    // with used 100, 50, 1 give 150 in unit A, and the B entry is dropped. When
                    // nothing matches, overConsumption keeps whatever mapFromDto set.
                    balance.balanceCategory.overConsumption = balanceDtosOverConsumed.filter {
                        it.unit == overConsumedUnit
                    }.map { it.usedValue!! }
                        .sum().let {
                            Quantity(it, DomainUnit.fromValue(overConsumedUnit)).let { quantity ->
                                if (quantity.unit.type == DomainUnit.Type.DATA) {
                                    quantity.convert(quantity.preconizedUnit)
                                } else {
                                    quantity
                                }
                            }
                        }
                }
            }
        }
    }
}
