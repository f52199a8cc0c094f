/*
 * Wraps the generated mapper so that options in the emergency group are dropped before conversion,
 * while every other DTO is handed to the delegate unchanged.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter

abstract class FlamingoOptionMapperDecorator(private val delegate: FlamingoOptionMapper) : FlamingoOptionMapper() {
    // Options of the emergency group are left out of the mapped result
    override fun mapFromDto(optionDto: OptionDto, filter: OptionsFilter?): Option? =
        if (!optionDto.optionGroupType.contains(OptionGroupTypeDto.EMERGENCY))
            /**
             * Returning null, rather than a placeholder Option, is what lets the list overload's
             * mapNotNull remove the entry.
             */
            delegate.mapFromDto(optionDto, filter)
        else null
}
