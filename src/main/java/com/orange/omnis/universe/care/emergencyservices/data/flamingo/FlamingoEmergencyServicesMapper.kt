/*
 * Maps Flamingo option DTOs to EmergencyService through a decorated MapStruct mapper; a single
 * mapping may give null, and the list overload drops those, so it can return fewer items than it
 * receives.
 */
package com.orange.omnis.universe.care.emergencyservices.data.flamingo

import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import org.mapstruct.DecoratedWith
import org.mapstruct.Mapper

@Mapper
@DecoratedWith(FlamingoEmergencyServicesMapperDecorator::class)
interface FlamingoEmergencyServicesMapper {

    fun mapFromDto(optionDto: OptionDto): EmergencyService?
    fun mapFromDto(optionsDto: List<OptionDto>): List<EmergencyService> = optionsDto.mapNotNull { mapFromDto(it) }
}
