/*
 * Publishes the gamification dashboard sheet only while a user is present or login has not been
 * rejected, and only if the preferred plan is one of five types; otherwise it publishes an empty
 * list. The preferred plan, logged user and login state are each added as sources of the sheet
 * LiveData, and any change rebuilds the list from the new value plus the current values of the
 * other two. A second LiveData starts as LOADING, goes back to LOADING on each user change, and
 * turns LOADED 100 ms after each sheet emission.
 */
package com.orange.omnis.feature.universe_gamification_ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService

class GamificationDashUniverse(
    private val userService: UserService,
    private val careService: CareService,
    private val authenticationService: AuthenticationService
) : DashboardUniverse() {

    private fun refreshSheets(
        user: User?,
        loginState: LoginState?,
        preferredPlan: Plan?
    ) {
        // A null login state passes this gate, so with no user and no login state yet the plan
        // alone decides; with no user and NotAuthenticated the list is empty whatever the plan.
        val refreshedSheets =
            if (user != null || (loginState !is LoginState.NotAuthenticated && loginState !is LoginState.AuthenticationFailed)) {
                // A null plan gives a null type, which matches none of the five, so it yields an
                // empty list.
                if (
                    preferredPlan?.type != Plan.Type.B2B &&
                    preferredPlan?.type != Plan.Type.B2C &&
                    preferredPlan?.type != Plan.Type.B2BCC &&
                    preferredPlan?.type != Plan.Type.VOICE &&
                    preferredPlan?.type != Plan.Type.VOICEDIGITAL
                )
                    emptyList()
                else
                    listOf(
                        GamificationDashSheet(
                            dashboardCard = GamificationDashboardCard(),
                            dashboardContentFragment = GamificationDashContentFragment(),
                            order = 3
                        )
                    )
            } else {
                emptyList()
            }
        _sheet.updateValue(refreshedSheets)
    }

    /**
     * Rebuilds the sheets from the current user, login state and plan.
     */
    override fun refreshSheets() {
        // Reads each source's current value at call time; a source that has not emitted
        // contributes null.
        refreshSheets(userService.loggedUser.value, authenticationService.loginState.value, careService.preferredPlan.value)
    }

    /**
     * These properties are initialized before the init block runs, which depends on them being
     * non-null.
     */
    private val _sheet = MediatorLiveData<List<DashboardSheet>>()
    override val sheets: LiveData<List<DashboardSheet>> = _sheet

    private val _state = MediatorLiveData<State>()
    override val state: LiveData<State> = _state

    init {
        _sheet.addSource(careService.preferredPlan) {
            refreshSheets(userService.loggedUser.value, authenticationService.loginState.value, it)
        }
        _sheet.addSource(userService.loggedUser) {
            refreshSheets(it, authenticationService.loginState.value, careService.preferredPlan.value)
        }
        _sheet.addSource(authenticationService.loginState) {
            refreshSheets(userService.loggedUser.value, it, careService.preferredPlan.value)
        }

        _state.updateValue(State.LOADING)
        _state.addSource(userService.loggedUser) {
            _state.updateValue(State.LOADING)
        }
        // Switch to LOADED shortly after every sheet update
        _state.addSource(sheets) {
            // Each emission schedules its own post, so rapid updates queue several LOADED writes
            // on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                _state.updateValue(State.LOADED)
            }, 100)
        }
    }

}
