/*
 * Drives a wheel-of-fortune screen: it lists available games, loads one game's details, checks
 * play eligibility and places bets, publishing each outcome through LiveData. getAvailableGames
 * chains into receiveDetails, which sets the game that wheelItems, bet and data derive from, and
 * postBet sets gameBet. State tracks the current step, with network errors going to errorGame and
 * bet failures to betError as a localized message.
 */
package com.orange.omnis.feature.universe_gamification_ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.universe_gamification_domain.GamificationService
import com.orange.omnis.feature.universe_gamification_domain.model.AvailableGame
import com.orange.omnis.feature.universe_gamification_domain.model.BetMap
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGame
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGameBet
import com.orange.omnis.feature.universe_gamification_domain.model.request.GameSpec
import com.orange.omnis.feature.universe_gamification_domain.model.request.QualificationItem
import com.orange.omnis.feature.universe_gamification_ui.utils.PairLiveData
import com.orange.omnis.feature.wheel_of_fortune.WheelItem

class WheelOfFortuneViewModel(
    private val gamificationService: GamificationService,
    application: Application
) : AndroidViewModel(application) {

    enum class State {
        ON_GOING,
        DONE,
        REFRESH,
        START_GAME,
        GAME_RESULT,
        GAME_ERROR,
        BET_ERROR
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state

    private val _error = MutableLiveData<OmnisError>()
    val errorGame: LiveData<OmnisError>
        get() = _error

    private val _betError = MutableLiveData<String>()
    val betError: LiveData<String>
        get() = _betError

    private val _availableGames = MutableLiveData<List<AvailableGame>>()
    val availableGames: LiveData<List<AvailableGame>>
        get() = _availableGames

    private val _eligibilityStatus = MutableLiveData<EligibilityStatus>()
    val eligibilityStatus: LiveData<EligibilityStatus>
        get() = _eligibilityStatus

    private val _game = MutableLiveData<WheelGame>()
    private val game: LiveData<WheelGame>
        get() = _game

    private val _gameBet = MutableLiveData<WheelGameBet>()
    private val gameBet: LiveData<WheelGameBet>
        get() = _gameBet

    /**
     * Re-subscribes to gameBet whenever the game changes, so each BetMap pairs the latest bet with
     * the current game's period, and nothing is emitted until both a game and a bet have been set.
     */
    val bet: LiveData<BetMap> = game.switchMap { g -> gameBet.map { BetMap(it, g.gameCharacteristics.period) } }

    val data = PairLiveData(eligibilityStatus, game)

    /**
     * Maps each product of the current game to a WheelItem in product order, taking the slot from
     * the product's index and the offering id from its nested productOffering; a game without
     * products yields an empty list.
     */
    val wheelItems: LiveData<ArrayList<WheelItem>> = game.map {
        val wheels: ArrayList<WheelItem> = arrayListOf()
        it.products.forEach { product ->
            with(product) {
                wheels.add(
                    WheelItem(
                        productOfferId = id,
                        productName = name,
                        productSlot = index,
                        textColor = textColor,
                        backgroundColor = backgroundColor,
                        productOfferingId = productOffering.id
                    )
                )
            }
        }
        wheels
    }

    fun getAvailableGames(gameSpecificationId: String, language: String) {
        _state.updateValue(State.ON_GOING)
        gamificationService.getAvailableGames(gameSpecificationId, language) {
            if (it.isSuccess) {
                it.getOrNull()?.let { availableGames ->
                    _availableGames.updateValue(availableGames)
                    // Only the first available game is loaded in detail; an empty list is still
                    // published but leaves state at ON_GOING, since no details request follows.
                    if (availableGames.isNotEmpty()) {
                        receiveDetails(availableGames[0].gameSpecification.id, availableGames[0].id, language)
                    }
                }
            }
            it.exceptionOrNull()?.let { ex ->
                onNetworkResult(it.omnisErrorOrNull())
            }
        }
    }

    /**
     * Always a single "play" item with id "1" for the given specification.
     */
    private fun getQualificationItems(gameSpecificationId: String): List<QualificationItem> {
        val qualificationItems = mutableListOf<QualificationItem>()
        qualificationItems.add(
            QualificationItem("1", "play", GameSpec(gameSpecificationId))
        )
        return qualificationItems
    }

    /**
     * Both branches set GAME_ERROR; the error is published only when one could be extracted, so
     * after a null errorGame may still hold an earlier error.
     */
    private fun onNetworkResult(ex: OmnisError?) {
        // Update State
        if (ex == null) _state.updateValue(State.GAME_ERROR)
        else {
            _state.updateValue(State.GAME_ERROR)
            _error.updateValue(ex)
        }
    }

    /**
     * A no-network error maps to the no-network string, and another error whose message contains
     * "502" (for example "HTTP 502") maps to the proxy string. Anything else, including a missing
     * error or message, falls back to the generic error string.
     */
    private fun parseBetError(result: Result<*>) =
        getApplication<Application>().let {
            result.omnisErrorOrNull()?.let { error ->
                when (error) {
                    is OmnisError.NetworkUnavailable -> it.getString(R.string.error_no_network)
                    else -> error.message?.let { err ->
                        when {
                            err.contains("502") -> it.getString(R.string.WheelOfPrizes_Terms_and_errors_proxy)
                            else -> it.getString(R.string.customwebview_generic_error)
                        }
                    } ?: it.getString(R.string.customwebview_generic_error)
                }
            } ?: it.getString(R.string.customwebview_generic_error)
        }

    private fun receiveDetails(gameSpecificationId: String, gameId: String, language: String) {
        // Shared by the initial load and refreshGame: success publishes the game and then sets
        // DONE, while failure goes through onNetworkResult and leaves the previous game in place.
        gamificationService.getDetails(gameSpecificationId, gameId, language) {
            if (it.isSuccess) {
                it.getOrNull()?.let { game ->
                    _game.updateValue(game)
                    _state.updateValue(State.DONE)
                }
            }
            it.exceptionOrNull()?.let { ex ->
                onNetworkResult(it.omnisErrorOrNull())
            }
        }
    }

    fun postBet(gameSpecificationId: String, gameId: String, type: String, schemaLocation: String, language: String) {
        _state.updateValue(State.START_GAME)
        // Success sets gameBet, which also feeds bet, and then sets GAME_RESULT. Failure sets
        // BET_ERROR plus a readable text from parseBetError, and leaves errorGame untouched.
        gamificationService.postBet(gameSpecificationId, gameId, type, schemaLocation, language) {
            if (it.isSuccess) {
                it.getOrNull()?.let { wheelGameBet ->
                    _gameBet.updateValue(wheelGameBet)
                    _state.updateValue(State.GAME_RESULT)
                }
            }
            it.exceptionOrNull()?.let { ex ->
                _state.updateValue(State.BET_ERROR)
                _betError.updateValue(parseBetError(it))
            }
        }
    }

    fun qualificationPlay(gameSpecificationId: String, language: String) {
        // Leaves state unchanged on start and on success, so only eligibilityStatus (and through
        // it data) carries the answer, while failures set GAME_ERROR.
        gamificationService.postGameQualificationPlay(getQualificationItems(gameSpecificationId), language) {
            if (it.isSuccess) {
                it.getOrNull()?.let { eligibilityStatus ->
                    _eligibilityStatus.updateValue(eligibilityStatus)
                }
            }
            it.exceptionOrNull()?.let { ex ->
                onNetworkResult(it.omnisErrorOrNull())
            }
        }
    }

    /**
     * Sets REFRESH instead of ON_GOING and reuses the given ids directly, skipping the
     * available-games lookup.
     */
    fun refreshGame(gameSpecificationId: String, gameId: String, language: String) {
        _state.updateValue(State.REFRESH)
        receiveDetails(gameSpecificationId, gameId, language)
    }
}
