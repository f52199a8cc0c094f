/*
 * Turns Eden emergency DTO fields into domain Quantity values. Price, volume and credit amount
 * first try the structured field through the shared QuantityMapperHelper. When that gives null,
 * they build a Quantity from the raw number and unit fields instead. Credit fees and bundle fees
 * follow their own rules for zero and free values.
 */
package com.orange.omnis.universe.care.emergencyservices.data.eden

import com.orange.omnis.data.mapper.QuantityMapperHelper
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.eden.entities.EmergencyBundleDto
import com.orange.omnis.eden.entities.EmergencyBundleFeesDto
import com.orange.omnis.eden.entities.EmergencyCreditDto
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee

class EdenEmergencyMapperHelper {
    private val quantityMapperHelper = QuantityMapperHelper()

    /**
     * If getQuantity gives null and unitPrice is present, nPrice is paired with that unit. With no
     * unitPrice, the result is null.
     */
    fun mapBundlePriceQuantity(emergencyBundleDto: EmergencyBundleDto): Quantity? {
        return quantityMapperHelper.getQuantity(emergencyBundleDto.price) ?:
        emergencyBundleDto.let {
            // Fallback on the raw value and unit fields.
            emergencyBundleDto.unitPrice?.let { Quantity(emergencyBundleDto.nPrice, DomainUnit.fromValue(it)) }
        }
    }

    fun mapBundleVolumeQuantity(emergencyBundleDto: EmergencyBundleDto): Quantity? {
        return quantityMapperHelper.getQuantity(emergencyBundleDto.volume) ?:
        emergencyBundleDto.let {
            // Fallback on the raw value and unit fields.
            val nVolume = emergencyBundleDto.nVolume
            val unitVolume = emergencyBundleDto.unitVolume
            // The value and the unit must both be present. If either is missing, the result is
            // null rather than a partial quantity.
            if(nVolume != null && unitVolume != null) {
                Quantity(nVolume.toDouble(),
                    DomainUnit.fromValue(unitVolume))
            } else null
        }
    }

    fun mapCreditFees(emergencyCreditDto: EmergencyCreditDto): List<EmergencyServiceFee> {
        return emergencyCreditDto.let {
            // A null or 0.0 fee gives an empty list. Any other value, such as 0.5, becomes exactly
            // one fee of 0.5 in the credit's unit.
            if (emergencyCreditDto.nFees != null && emergencyCreditDto.nFees != 0.0) {
                listOf(EmergencyServiceFee(
                    quantity = Quantity(emergencyCreditDto.nFees!!.toDouble(), DomainUnit.fromValue(emergencyCreditDto.unit))))
            } else emptyList()
        }
    }

    fun mapCreditPriceQuantity(emergencyCreditDto: EmergencyCreditDto): Quantity? {
        return quantityMapperHelper.getQuantity(emergencyCreditDto.amount) ?:
        emergencyCreditDto.let {
            // Fallback on the raw value and unit fields.
            val nAmount = emergencyCreditDto.nAmount
            val unit = emergencyCreditDto.unit
            // As with volume, a raw amount is only used together with its unit.
            if(nAmount != null && unit != null) {
                Quantity(nAmount.toDouble(),
                    DomainUnit.fromValue(unit))
            } else null
        }
    }

    fun mapBundleFeePriceQuantity(emergencyBundleFeesDto: EmergencyBundleFeesDto): Quantity? {
        // This is a var because a free fee with no parsed amount replaces it with a new Quantity.
        var quantity = quantityMapperHelper.getQuantity(emergencyBundleFeesDto.amount)
        // An existing quantity is zeroed in place and keeps its own unit. A non-free fee returns
        // getQuantity's result unchanged, which may be null.
        if (emergencyBundleFeesDto.isFree) {
            // A free fee costs nothing, defaulting to euros when no amount is given.
            quantity?.let { it.value = 0.0 } ?: run { quantity = Quantity(0.0, DomainUnit.EUR()) }
        }
        return quantity
    }



}
