/*
 * Implements the emergency-services repository on top of FlamingoRepository, treating the plan id
 * as the msisdn for every request. Fetching asks for eligible options in the emergency group, maps
 * them through a MapStruct mapper and keeps only the requested type. Subscribing sends an ADD
 * action for the chosen option in that same group. Both calls are asynchronous and report back
 * through the caller's callback. The request language comes from the user's preferred locale each
 * time.
 */
package com.orange.omnis.universe.care.emergencyservices.data.flamingo

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.OptionGroupTypeDto
import com.orange.omnis.flamingo.entities.OptionTypeDto
import com.orange.omnis.flamingo.entities.OptionUpdateActionDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServicesRepository
import org.mapstruct.factory.Mappers
import java.util.Locale

internal class FlamingoEmergencyServicesRepository(
    private val flamingoRepository: FlamingoRepository,
    private val userService: UserService
) : EmergencyServicesRepository {
    /**
     * Mappers.getMapper returns the MapStruct implementation of the mapper interface, created once
     * per repository.
     */
    private val emergencyServicesMapper: FlamingoEmergencyServicesMapper =
        Mappers.getMapper(FlamingoEmergencyServicesMapper::class.java)

    /**
     * Evaluated on every access, so a language change applies to the next request; a null
     * preferred language falls back to the JVM default locale.
     */
    private val preferredLocale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * For example, a French locale gives "fr", which is sent as "FR".
     */
    private val language: String get() = preferredLocale.language.uppercase()

    override fun getEmergencyServices(
        userId: String,
        contractId: String?,
        planId: String,
        type: EmergencyServiceType,
        onComplete: (Result<List<EmergencyService>>) -> Unit
    ) {
        // The callback runs whenever the repository finishes, and the outcome goes to onComplete
        // only from inside it.
        flamingoRepository.getOptions(
            msisdn = planId,
            language = language,
            filterOptionId = OptionTypeDto.ELIGIBLE,
            optionGroupType = OptionGroupTypeDto.EMERGENCY
        ) {
            // Only keep the services of the requested type
            val result = it.map { options ->
                emergencyServicesMapper.mapFromDto(options).filter { service -> service.type == type }
            }
            // Result.map transforms only a success, so a failure from the repository reaches the
            // caller unchanged.
            onComplete(result)
        }
    }

    override fun subscribeToEmergencyService(
        userId: String,
        contractId: String?,
        planId: String,
        service: EmergencyService,
        onComplete: (Result<Unit>) -> Unit
    ) {
        flamingoRepository.manageOption(
            msisdn = planId,
            language = language,
            optionId = service.id,
            action = OptionUpdateActionDto.ADD,
            optionGroupType = OptionGroupTypeDto.EMERGENCY
        ) { result ->
            val mappedResult = result.map { Unit }
            // The success payload is dropped and replaced by Unit; failures pass through as they
            // are.
            onComplete(mappedResult)
        }
    }
}
