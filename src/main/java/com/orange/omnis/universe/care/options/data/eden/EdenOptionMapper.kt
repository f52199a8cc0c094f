/*
 * Declares how an OptionDto, plus the filter it was fetched under if any, becomes a domain Option,
 * and shares a decoder from numeric compliant type to status.
 */
package com.orange.omnis.universe.care.options.data.eden

import com.orange.omnis.eden.entities.OptionDto
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter

interface EdenOptionMapper {
	fun mapFromDto(optionDto: OptionDto, filter: OptionsFilter? = null): Option

	companion object {
		@JvmStatic
		fun compliantTypeToStatus(compliantType: Int) = when (compliantType) {
			0 -> Option.Status.ACTIVATED
			1 -> Option.Status.DEACTIVATION_IN_PROGRESS
			3 -> Option.Status.ACTIVATION_IN_PROGRESS
			else -> Option.Status.NOT_ACTIVATED
		}

	}
}
