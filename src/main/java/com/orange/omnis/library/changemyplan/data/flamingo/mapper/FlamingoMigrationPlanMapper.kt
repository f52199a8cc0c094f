/*
 * Declares the conversion from one eligible-offer DTO to a domain migration plan, with the
 * implementation looked up through MapStruct.
 */
package com.orange.omnis.library.changemyplan.data.flamingo.mapper

import com.orange.omnis.flamingo.entities.EligibleOfferDto
import com.orange.omnis.library.changemyplan.domain.MigrationPlan

internal interface FlamingoMigrationPlanMapper {
    fun mapFromDto(eligibleOfferDto: EligibleOfferDto): MigrationPlan
}
