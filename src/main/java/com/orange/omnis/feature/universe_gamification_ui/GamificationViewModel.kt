/*
 * Loads game specifications for a language, then posts one "view" qualification item per
 * specification, and exposes the service's resulting UI list and a load state through LiveData.
 * Control runs from the public get or refresh call, which first sets NOT_STARTED or REFRESH,
 * through receiveGameSpecification into postGameQualificationsItems, whose callback ends in DONE
 * or FAILED.
 */
package com.orange.omnis.feature.universe_gamification_ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.universe_gamification_domain.GamificationService
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecUI
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecification
import com.orange.omnis.feature.universe_gamification_domain.model.request.GameSpec
import com.orange.omnis.feature.universe_gamification_domain.model.request.QualificationItem

class GamificationViewModel(
    private val gamificationService: GamificationService,
    application: Application
) : AndroidViewModel(application) {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state

    private val _uiGameSpecs = MutableLiveData<List<GameSpecUI>>()
    val uiGameSpecs: LiveData<List<GameSpecUI>>
        get() = _uiGameSpecs

    /**
     * Numbers the items from "1" by reading the list size before each add, so three specifications
     * yield ids "1", "2" and "3" in input order, and an empty input gives an empty list.
     */
    private fun getQualificationItems(gameSpecifications: List<GameSpecification>): List<QualificationItem> {
        val qualificationItems = mutableListOf<QualificationItem>()
        gameSpecifications.forEach {
            qualificationItems.add(
                QualificationItem(
                    (qualificationItems.size + 1).toString(),
                    "view",
                    GameSpec(it.id)
                )
            )
        }
        return qualificationItems
    }

    private fun postGameQualificationsItems(gameSpecifications: List<GameSpecification>, language: String) {
        // Passes both the built items and the original specifications. A non-null success result
        // sets DONE and publishes the returned list, while any exception sets FAILED and clears
        // the list to empty.
        gamificationService.postGameQualification(getQualificationItems(gameSpecifications), gameSpecifications, language) {
            if (it.isSuccess) {
                it.getOrNull()?.let { list ->
                    _state.updateValue(State.DONE)
                    _uiGameSpecs.updateValue(list)
                }
            }
            it.exceptionOrNull()?.let { ex ->
                _state.updateValue(State.FAILED)
                _uiGameSpecs.updateValue(emptyList())
            }
        }
    }

    private fun receiveGameSpecification(language: String) {
        gamificationService.getGameSpecification(language) {
            if (it.isSuccess) {
                it.getOrNull()?.let { gameSpecifications ->
                    postGameQualificationsItems(gameSpecifications, language)
                }
            }
            // A failed fetch only marks FAILED, so uiGameSpecs keeps whatever it last held, unlike
            // a failed qualification post.
            it.exceptionOrNull()?.let { ex ->
                _state.updateValue(State.FAILED)
            }
        }
    }

    fun getGameSpecification(language: String) {
        _state.updateValue(State.NOT_STARTED)
        receiveGameSpecification(language)
    }

    fun refreshGameSpecification(language: String) {
        _state.updateValue(State.REFRESH)
        receiveGameSpecification(language)
    }

    enum class State {
        NOT_STARTED,
        DONE,
        FAILED,
        REFRESH
    }
}
