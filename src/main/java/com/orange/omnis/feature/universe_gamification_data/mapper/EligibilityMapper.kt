/*
 * Builds a domain EligibilityStatus from its DTO. Top-level fields are copied as they are, the
 * public key and channel are wrapped in request-model types, and each qualification item is
 * converted by getGameSpec. Nested DTO objects such as publicKey, channel and each item's
 * gameSpecification are read without null checks, so only the unavailability reason is optional.
 */
package com.orange.omnis.feature.universe_gamification_data.mapper

import com.orange.omnis.feature.universe_gamification_data.model.EligibilityStatusDto
import com.orange.omnis.feature.universe_gamification_data.model.GameSpecificationQualificationItemDto
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityUnavailabilityReason
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecificationQualificationItem
import com.orange.omnis.feature.universe_gamification_domain.model.request.Channel
import com.orange.omnis.feature.universe_gamification_domain.model.request.GameSpec
import com.orange.omnis.feature.universe_gamification_domain.model.request.PublicKey

object EligibilityMapper {
    /**
     * Maps each qualification item one to one and keeps their order; an empty list maps to an
     * empty list.
     */
    private fun getGameSpec(dto: List<GameSpecificationQualificationItemDto>): List<GameSpecificationQualificationItem> {
        return dto.map { dtoItem ->
            GameSpecificationQualificationItem(
                id = dtoItem.id,
                action = dtoItem.action,
                state = dtoItem.state,
                gameSpecification = GameSpec(dtoItem.gameSpecification.id),
                qualificationItemResult = dtoItem.qualificationItemResult,
                eligibilityUnavailabilityReason = dtoItem.eligibilityUnavailabilityReason?.let {
                    EligibilityUnavailabilityReason(
                        code = it.code,
                        label = it.label
                    )
                }
            )
        }
    }

    fun dtoToEligibilityStatus(dto: EligibilityStatusDto): EligibilityStatus {
        return EligibilityStatus(
            id = dto.id,
            state = dto.state,
            qualificationResult = dto.qualificationResult,
            publicKey = PublicKey(
                id = dto.publicKey.id,
                idType = dto.publicKey.name
            ),
            channel = Channel(id = dto.channel.id),
            gameSpecificationQualificationItem = getGameSpec(dto.gameSpecificationQualificationItem)
        )
    }
}
