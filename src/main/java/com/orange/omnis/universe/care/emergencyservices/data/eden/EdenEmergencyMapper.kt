/*
 * Defines how Eden emergency DTOs become domain objects. Credits and bundles each map to
 * EmergencyService, bundle fees map to EmergencyServiceFee, and the list variants convert whole
 * collections.
 */
package com.orange.omnis.universe.care.emergencyservices.data.eden

import com.orange.omnis.eden.entities.EmergencyBundleDto
import com.orange.omnis.eden.entities.EmergencyBundleFeesDto
import com.orange.omnis.eden.entities.EmergencyCreditDto
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee

interface EdenEmergencyMapper {

    fun mapFromDto(emergencyCredit: EmergencyCreditDto): EmergencyService

    fun mapFromDto(emergencyBundle: EmergencyBundleDto): EmergencyService

    fun mapFromDto(emergencyFees: EmergencyBundleFeesDto): EmergencyServiceFee

    /**
     * The list methods need distinct names because both List parameters erase to the same JVM
     * signature.
     */
    fun mapFromCreditsDto(emergencyCredits: List<EmergencyCreditDto>): List<EmergencyService>
    fun mapFromBundlesDto(emergencyBundles: List<EmergencyBundleDto>): List<EmergencyService>
}
