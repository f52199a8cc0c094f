/*
 * Turns offer price fields into domain values: the amount with a unit taken from its currency
 * code, and the charge period as a periodicity.
 */
package com.orange.omnis.library.changemyplan.data.flamingo.mapper

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.OfferPriceDto
import com.orange.omnis.library.changemyplan.domain.MigrationPlan

internal class MigrationPlanMapperHelper {

    fun getMigrationPlanPrice(offerPriceDto: OfferPriceDto): Quantity {
        return Quantity(offerPriceDto.price, DomainUnit.fromValue(offerPriceDto.currency))
    }

    /**
     * Only the exact lowercase "monthly" matches; any other value, such as "Monthly", gives null.
     */
    fun getMigrationPlanPricePeriodicity(offerPriceDto: OfferPriceDto): MigrationPlan.Periodicity? =
        when (offerPriceDto.recurringChargePeriod) {
            "monthly" -> MigrationPlan.Periodicity.MONTHLY
            else -> null
        }
}
