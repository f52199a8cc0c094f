/*
 * Declares the gamification contract for callers, which identify the user by token instead of the
 * account and language arguments the repository takes. Listing games also takes an msisdn. As in
 * the repository, every method reports its outcome through a callback that receives a Result.
 */
package com.orange.omnis.feature.universe_gamification_domain

import com.orange.omnis.feature.universe_gamification_domain.model.AvailableGame
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecUI
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecification
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGame
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGameBet
import com.orange.omnis.feature.universe_gamification_domain.model.request.QualificationItem

interface GamificationService {

    fun getAvailableGames(
        msisdn: String,
        token: String,
        callback: (Result<List<AvailableGame>>) -> Unit
    )

    fun getDetails(
        universeId: String,
        participationId: String,
        token: String,
        callback: (Result<WheelGame>) -> Unit
    )

    fun postBet(
        universeId: String,
        participationId: String,
        download_msisdn_queryparam: String,
        token: String,
        locale: String,
        callback: (Result<WheelGameBet>) -> Unit
    )

    fun getGameSpecification(
        token: String,
        callback: (Result<List<GameSpecification>>) -> Unit,
    )

    /**
     * Takes both the qualification items and a specification list the caller already holds. It
     * answers with GameSpecUI entries rather than the raw eligibility status.
     */
    fun postGameQualification(
        body: List<QualificationItem>,
        gameSpecificationsList: List<GameSpecification>,
        token: String,
        callback: (Result<List<GameSpecUI>>) -> Unit,
    )

    /**
     * Takes the same kind of qualification body but answers with a single EligibilityStatus.
     */
    fun postGameQualificationPlay(
        body: List<QualificationItem>,
        token: String,
        callback: (Result<EligibilityStatus>) -> Unit,
    )

}
