/*
 * Declares the data-access contract for gamification: listing available games, fetching one wheel
 * game's details, placing a bet, reading game specifications and posting a qualification request.
 * No method returns a value. Each one hands its outcome to a callback as a Result, so success and
 * failure reach the caller along the same path. Every call also carries an acceptLanguage value.
 */
package com.orange.omnis.feature.universe_gamification_domain

import com.orange.omnis.feature.universe_gamification_domain.model.AvailableGame
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecification
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGame
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGameBet
import com.orange.omnis.feature.universe_gamification_domain.model.request.Bet

import java.util.HashMap

interface GamificationRepository {

    fun getAvailableGames(
        gameSpecificationId: String,
        accountId: String,
        acceptLanguage: String,
        callback: (Result<List<AvailableGame>>) -> Unit
    )

    fun getDetails(
        gameSpecificationId: String,
        gameId: String,
        accountId: String,
        acceptLanguage: String,
        callback: (Result<WheelGame>) -> Unit
    )

    fun postBet(
        msisdn: String,
        gameSpecificationId: String,
        gameId: String,
        bet: Bet,
        acceptLanguage: String,
        callback: (Result<WheelGameBet>) -> Unit
    )

    fun getGameSpecification(
        accountId: String,
        acceptLanguage: String,
        callback: (Result<List<GameSpecification>>) -> Unit
    )

    /**
     * Qualification options travel as a loose map from string keys to values of any type, not as a
     * typed request object.
     */
    fun postGameQualification(
        accountId: String,
        qualificationOption: HashMap<String, Any>,
        acceptLanguage: String,
        callback: (Result<EligibilityStatus>) -> Unit,
    )

}
