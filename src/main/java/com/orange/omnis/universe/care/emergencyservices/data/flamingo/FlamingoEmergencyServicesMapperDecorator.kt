/*
 * Filters options before mapping: only an option whose group types include EMERGENCY reaches the
 * delegate mapper, any other gives null, which the mapper's list overload then drops from its
 * result.
 */
package com.orange.omnis.universe.care.emergencyservices.data.flamingo

import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService

internal abstract class FlamingoEmergencyServicesMapperDecorator(private val delegate: FlamingoEmergencyServicesMapper) : FlamingoEmergencyServicesMapper {

    override fun mapFromDto(optionDto: OptionDto): EmergencyService? = optionDto.takeIf { it.optionGroupType.contains(OptionGroupTypeDto.EMERGENCY) }
            ?.let { delegate.mapFromDto(it) }
}
