/*
 * Serves gamification data to the domain layer by forwarding each request to GamificationApi and
 * turning the response DTO into a domain model. Every method builds an API call and hands it to
 * BaseRepository's enqueueMap along with a completion callback and a mapping lambda, so callers
 * receive the result only through onComplete. The methods share only the API and one exception
 * mapper, and they need no particular call order.
 */
package com.orange.omnis.feature.universe_gamification_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feature.universe_gamification_data.mapper.AvailableGamesMapper
import com.orange.omnis.feature.universe_gamification_data.mapper.EligibilityMapper
import com.orange.omnis.feature.universe_gamification_data.mapper.GameSpecificationMapper
import com.orange.omnis.feature.universe_gamification_data.mapper.WheelGameBetMapper
import com.orange.omnis.feature.universe_gamification_data.mapper.WheelGameMapper
import com.orange.omnis.feature.universe_gamification_domain.GamificationRepository
import com.orange.omnis.feature.universe_gamification_domain.model.AvailableGame
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecification
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGame
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGameBet
import com.orange.omnis.feature.universe_gamification_domain.model.request.Bet
import com.orange.omnis.feature.universe_gamification_domain.utils.GamificationHttpExceptionMapper

/**
 * The API is injected, so every network call in this class goes through that single instance.
 */
class GamificationRepositoryImpl(
        private val gamificationApi: GamificationApi
) : BaseRepository(), GamificationRepository {

    /**
     * A single instance is shared by four of the five methods to translate HTTP failures into
     * results.
     */
    private val exMapper = GamificationHttpExceptionMapper()

    override fun getAvailableGames(gameSpecificationId: String,
                                   publicKeyId: String,
                                   language: String,
                                   onComplete: (Result<List<AvailableGame>>) -> Unit) {
        // The API takes language first, so the arguments are reordered from this method's own
        // parameter list, and publicKeyId fills two parameters.
        gamificationApi.getAvailableGames(language, gameSpecificationId, publicKeyId, publicKeyId)
                .enqueueMap(exMapper,
                        { onComplete(it) },
                        { it?.let { dto -> AvailableGamesMapper.dtoToAvailableGames(dto) } })
    }

    override fun getDetails(gameSpecificationId: String,
                            gameId: String,
                            publicKeyId: String,
                            language: String,
                            onComplete: (Result<WheelGame>) -> Unit) {
        // gameId goes between the specification id and the key arguments here, so the argument
        // order is language, specification, game, then key twice.
        gamificationApi.getWheelDetails(language, gameSpecificationId, gameId, publicKeyId, publicKeyId)
                .enqueueMap(exMapper,
                        { onComplete(it) },
                        { it?.let { dto -> WheelGameMapper.dtoToGame(dto) } })
    }

    override fun getGameSpecification(publicKeyId: String,
                                      language: String,
                                      onComplete: (Result<List<GameSpecification>>) -> Unit) {
        // Uses the default exception mapper of BaseRepository
        gamificationApi.getGameSpecification(language, publicKeyId, publicKeyId)
                .enqueueMap(onComplete = { onComplete(it) },
                        onMapping = { it?.let { dto -> GameSpecificationMapper.dtoToGameSpecifications(dto) } })
    }

    override fun postBet(msisdn: String, gameSpecificationId: String, gameId: String, bet: Bet, language: String, onComplete: (Result<WheelGameBet>) -> Unit) {
        // msisdn goes after gameId in the call even though it comes first in this method's
        // parameters, and publicKeyId is not used.
        gamificationApi.postBet(language, gameSpecificationId, gameId, msisdn, bet)
                .enqueueMap(exMapper,
                        { onComplete(it) },
                        { it?.let { dto -> WheelGameBetMapper.dtoToWheelGameBet(dto) } })
    }

    override fun postGameQualification(msisdn: String, eligibilityStatus: HashMap<String, Any>, language: String, onComplete: (Result<EligibilityStatus>) -> Unit) {
        // Here msisdn comes before language, and the eligibility map is passed through as the
        // request body unchanged.
        gamificationApi.postGameQualification(msisdn, language, eligibilityStatus)
                .enqueueMap(exMapper,
                        { onComplete(it) },
                        { it?.let { dto -> EligibilityMapper.dtoToEligibilityStatus(dto) } }
                )
    }
}
