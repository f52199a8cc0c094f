package com.orange.omnis.feature.universe_gamification_domain

import com.orange.omnis.feature.universe_gamification_domain.model.AvailableGame
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecification
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGame
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGameBet
import com.orange.omnis.feature.universe_gamification_domain.model.request.Bet

import java.util.HashMap

/**
 * Callback-based data source; every call reports success or failure through a Result instead of
 * throwing.
 */
interface GamificationRepository {

    fun getAvailableGames(
        userId: String,
        msisdn: String,
        token: String,
        callback: (Result<List<AvailableGame>>) -> Unit
    )

    fun getDetails(
        universeId: String,
        userId: String,
        msisdn: String,
        token: String,
        callback: (Result<WheelGame>) -> Unit
    )

    /**
     * Unlike getDetails, this takes the participation id directly and the bet as a typed request
     * body.
     */
    fun postBet(
        universeId: String,
        participationId: String,
        userId: String,
        bet: Bet,
        token: String,
        callback: (Result<WheelGameBet>) -> Unit
    )

    fun getGameSpecification(
        token: String,
        callback: (Result<List<GameSpecification>>) -> Unit
    )

    /**
     * The body is an untyped map, so its keys and value types are not checked here.
     */
    fun postGameQualification(
        userId: String,
        body: HashMap<String, Any>,
        token: String,
        callback: (Result<EligibilityStatus>) -> Unit,
    )

}
