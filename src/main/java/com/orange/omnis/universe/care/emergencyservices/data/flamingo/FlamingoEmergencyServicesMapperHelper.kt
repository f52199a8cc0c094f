/*
 * Turns Flamingo option fields into domain values: fees, price, service type and volume. Every
 * method accepts nullable input and gives null, or an empty list for fees, when that input is
 * absent.
 */
package com.orange.omnis.universe.care.emergencyservices.data.flamingo

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.OptionCharacteristicDto
import com.orange.omnis.flamingo.entities.OptionPriceDto
import com.orange.omnis.flamingo.entities.OptionVolumeDto
import com.orange.omnis.universe.care.domain.convert
import com.orange.omnis.universe.care.domain.preconizedUnit
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType

internal class FlamingoEmergencyServicesMapperHelper {

    /**
     * A null price gives no fees; each fee takes the parent price's currency, which is non-null
     * whenever fees exist, and a null label becomes empty.
     */
    fun mapFees(productPrice: OptionPriceDto?): List<EmergencyServiceFee> = (productPrice?.fees ?: emptyList())
            .map {
                EmergencyServiceFee(
                        label = it.label.orEmpty(),
                        price = Quantity(it.amount, DomainUnit.fromValue(productPrice!!.currency))
                )
            }

    fun mapPrice(productPrice: OptionPriceDto?): Quantity? = productPrice?.let { Quantity(it.amount, DomainUnit.fromValue(it.currency)) }

    /**
     * If both emergency characteristics are present, CREDIT wins; neither gives null.
     */
    fun mapType(characteristics: List<OptionCharacteristicDto>?): EmergencyServiceType? = when {
        characteristics?.contains(OptionCharacteristicDto.EMERGENCY_CREDIT) == true -> EmergencyServiceType.CREDIT
        characteristics?.contains(OptionCharacteristicDto.EMERGENCY_BUNDLE) == true -> EmergencyServiceType.DATA
        else -> null
    }

    /**
     * A value of zero or below gives null; a data-typed quantity is passed through convert to its
     * preconizedUnit, and any other unit is kept as received.
     */
    fun mapVolume(volumeDto: OptionVolumeDto?): Quantity? = volumeDto?.takeIf { it.value > 0 }
            ?.let {
                val default = Quantity(it.value, DomainUnit.fromValue(it.unit))
                default.takeIf { quantity -> quantity.unit.type == DomainUnit.Type.DATA }
                        ?.let { dataQuantity -> dataQuantity.convert(default.preconizedUnit) }
                        ?: default
            }
}
