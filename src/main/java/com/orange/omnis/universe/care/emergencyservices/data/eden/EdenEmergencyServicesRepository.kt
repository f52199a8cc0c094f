/*
 * Serves emergency data bundles and emergency credits from the Eden backend as the domain
 * EmergencyServicesRepository. Both calls turn the plan id into null when it equals noPlanId, pick
 * the Eden endpoint by service type and send the user's language code. Results arrive through
 * onComplete: fetched lists go through a MapStruct mapper, while subscriptions pass the callback
 * straight to Eden.
 */
package com.orange.omnis.universe.care.emergencyservices.data.eden

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.repository.EdenRepository
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServicesRepository
import org.mapstruct.factory.Mappers
import java.util.Locale

class EdenEmergencyServicesRepository(
        private val edenRepository: EdenRepository,
        private val userService: UserService
) : EmergencyServicesRepository {

    /**
     * Mapper obtained once per repository instance from MapStruct's factory.
     */
    private val edenEmergencyMapper = Mappers.getMapper(EdenEmergencyMapper::class.java)

    override fun getEmergencyServices(
            userId: String,
            noPlanId: String?,
            planId: String,
            type: EmergencyServiceType,
            onComplete: (Result<List<EmergencyService>>) -> Unit
    ) {
        // A plan id equal to noPlanId is sent as no plan at all
        val id = planId.takeIf { id -> id != noPlanId }
        when (type) {
            EmergencyServiceType.DATA -> edenRepository.getEmergencyBundles(id, getLanguage()) {
                // A missing bundle list maps to an empty list instead of a failure; a failed
                // Result passes through map unchanged.
                onComplete(it.map { bundles -> edenEmergencyMapper.mapFromBundlesDto(bundles.emergencyBundles ?: emptyList()) })
            }
            EmergencyServiceType.CREDIT -> edenRepository.getEmergencyCredits(id, getLanguage()) {
                onComplete(it.map { credit -> edenEmergencyMapper.mapFromCreditsDto(credit.emergencyCredits ?: emptyList()) })
            }
        }
    }

    override fun subscribeToEmergencyService(
            userId: String,
            noPlanId: String?,
            planId: String,
            service: EmergencyService,
            onComplete: (Result<Unit>) -> Unit
    ) {
        // Same rule as the fetch: planId "A" with noPlanId "A" sends null, and a null noPlanId
        // leaves planId as is.
        val id = planId.takeIf { id -> id != noPlanId }
        when (service.type) {
            EmergencyServiceType.DATA -> edenRepository.subscribeToEmergencyBundle(id, service.subtype, getLanguage(), service.id, onComplete)
            EmergencyServiceType.CREDIT -> edenRepository.subscribeToEmergencyCredit(id, getLanguage(), service.id, onComplete)
        }
    }

    /**
     * Upper-cased language of the preferred locale, e.g. French gives "fr", sent as "FR".
     */
    private fun getLanguage(): String = getPreferredLocale().language.uppercase()

    /**
     * Falls back to the default locale when no preferred language is set.
     */
    private fun getPreferredLocale(): Locale = userService.preferredLanguage.value ?: Locale.getDefault()
}
