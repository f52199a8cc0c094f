/*
 * Adds unit conversion and unit choice to Quantity for data and call units. convert rescales a
 * value between two units of the same family using their byte or second counts. preconizedUnit
 * uses convert to bring a quantity to a base unit and then picks the largest unit that the
 * absolute value still reaches.
 */
package com.orange.omnis.universe.care.domain

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import kotlin.math.abs

fun Quantity.convert(domainUnit: DomainUnit): Quantity {
    val dataUnit = DataUnit.fromDomainUnit(unit)
    val toDataUnit = DataUnit.fromDomainUnit(domainUnit)
    // Both units must be data units. A data quantity aimed at a call unit, or any unit outside
    // both families, falls through and is returned unchanged. Example: with a source count of 1024
    // bytes and a target count of 1, a value of 3 becomes 3072.
    if (dataUnit != null && toDataUnit != null) {
        return Quantity((value * dataUnit.bytesCount) / toDataUnit.bytesCount, domainUnit)
    }

    val callUnit = CallUnit.fromDomainUnit(unit)
    val toCallUnit = CallUnit.fromDomainUnit(domainUnit)
    if (callUnit != null && toCallUnit != null) {
        return Quantity((value * callUnit.secondsCount) / toCallUnit.secondsCount, domainUnit)
    }

    return this
}

val Quantity.preconizedUnit: DomainUnit
    get() {
        val unit = unit
        if (DataUnit.fromDomainUnit(unit) == null) {
            if (CallUnit.fromDomainUnit(unit) == null) {
                return unit
            }
            val convertedQuantity = convert(DomainUnit.SEC())
            // Units are tried from the largest second count down, so the first match is the
            // largest unit the absolute value reaches. abs lets negative quantities pick the same
            // unit as positive ones. If no unit matches, or the match has no domain units, the
            // original unit is kept.
            return CallUnit.values().sortedByDescending { it.secondsCount }
                .firstOrNull { abs(convertedQuantity.value) >= it.secondsCount }
                ?.domainUnits?.firstOrNull()
                    ?: unit
        }
        // The data branch mirrors the call branch: it brings the value to DomainUnit.B() and
        // compares it against bytesCount.
        val convertedQuantity = convert(DomainUnit.B())
        return DataUnit.values().sortedByDescending { it.bytesCount }
            .firstOrNull { abs(convertedQuantity.value) >= it.bytesCount }
            ?.domainUnits?.firstOrNull()
                ?: unit
    }

private const val KB_IN_B: Double = 1024.0
