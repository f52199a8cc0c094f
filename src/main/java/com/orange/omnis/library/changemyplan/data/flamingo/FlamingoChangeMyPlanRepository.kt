/*
 * Adapts the Flamingo backend to the change-my-plan domain contract by fetching the eligible
 * offers for a plan and by requesting a main-offer change. Both calls send the user's preferred
 * language as an uppercase code, or the device default when none is set, and hand their outcome to
 * the caller's callback as a Result.
 */
package com.orange.omnis.library.changemyplan.data.flamingo

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.EligibleOfferDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.library.changemyplan.data.flamingo.mapper.FlamingoMigrationPlanMapper
import com.orange.omnis.library.changemyplan.domain.ChangeMyPlanRepository
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import org.mapstruct.factory.Mappers
import java.util.Locale

class FlamingoChangeMyPlanRepository(
    private val flamingoRepository: FlamingoRepository,
    private val userService: UserService
) : BaseRepository(), ChangeMyPlanRepository {
    private val migrationPlanMapper = Mappers.getMapper(FlamingoMigrationPlanMapper::class.java)

    override fun getMigrationPlans(planId: String, onComplete: (Result<List<MigrationPlan>>) -> Unit) {
        // Each DTO is mapped on its own and order is kept, so an empty offer list gives a
        // successful empty list.
        flamingoRepository.getEligibleOffers(planId, language) {
            val result = if (it.isSuccess) {
                Result.success(it.getOrThrow().map { dto: EligibleOfferDto -> migrationPlanMapper.mapFromDto(dto) })
            } else {
                // The original exception is passed on; the non-null assertion holds because a
                // failed Result always carries one.
                Result.failure(it.exceptionOrNull()!!)
            }
            onComplete(result)
        }
    }

    override fun subscribePlan(currentPlanId: String, newPlanId: String, onComplete: (Result<Unit>) -> Unit) {
        // The returned message is discarded; only success or failure is reported
        flamingoRepository.changeMainOffer(currentPlanId, language, newPlanId) { result ->
            onComplete(result.map { })
        }
    }

    /**
     * Recomputed on every access, so for example a French locale sends "FR".
     */
    private val language: String
        get() = preferredLocale.language.uppercase()

    /**
     * Read on every request, so a change of preferred language applies to the next call without
     * rebuilding this repository.
     */
    private val preferredLocale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()
}
