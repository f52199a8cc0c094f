/*
 * Builds the eSIM dashboard sheets from the logged-in user, the login state and the preferred
 * plan, and reports a loading state alongside them. Three mediators combine the sources: _sheets
 * recomputes when the user or login state changes, combinedLiveData pairs user with plan and feeds
 * the private refreshSheets through a permanent observer, and _state switches to LOADING on a user
 * change and to LOADED 100 ms after each sheets emission. The public refreshSheets does nothing,
 * so the sheets change only when an observed source emits.
 */
package com.orange.omnis.library.esim.ui

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService

import dashboard.CostInfo

class ESimUniverse(
    private val sheetOrder: Int,
    userService: UserService,
    private val careService: CareService,
    private val authenticationService: AuthenticationService,
    private val omnisConfiguration: OmnisConfiguration
) : DashboardUniverse() {

    /**
     * Holds either an empty list or a single cost-info sheet, and only the private refreshSheets
     * writes it.
     */
    private val _sheets = MediatorLiveData<List<DashboardSheet>>()
    override val sheets: LiveData<List<DashboardSheet>> = _sheets

    private val _state = MediatorLiveData<State>()
    override val state: LiveData<State> = _state

    /**
     * Pairs the latest user and plan, so that a change to either one triggers a sheet refresh.
     */
    private val combinedLiveData = MediatorLiveData<Pair<User?, Plan?>>()

    init {


        // These two sources pass the current preferred plan, so a user or login change keeps the
        // sheets consistent with the plan.
        _sheets.addSource(userService.loggedUser) {
            refreshSheets(it, authenticationService.loginState.value, careService.preferredPlan.value)
        }

        _sheets.addSource(authenticationService.loginState) {
            refreshSheets(userService.loggedUser.value, it, careService.preferredPlan.value)
        }

        // Starts at LOADING so that observers see a value before any sheets exist.
        _state.updateValue(State.LOADING)
        _state.addSource(userService.loggedUser) {
            _state.updateValue(State.LOADING)
        }

        _state.addSource(sheets)  {
            // Each sheets emission posts its own LOADED update to the main thread, and earlier
            // posts are not cancelled.
            val delayScope =  Handler(Looper.getMainLooper())
            delayScope.postDelayed({
                _state.updateValue(State.LOADED)
            }, 100)

        }

        combinedLiveData.addSource(userService.loggedUser) { loggedUser ->
            combinedLiveData.setValue(Pair(loggedUser, careService.preferredPlan.value))
        }

        combinedLiveData.addSource(careService.preferredPlan) { plan ->
            combinedLiveData.setValue(Pair(userService.loggedUser.value, plan))
        }

        // The observer is never removed, so this mediator and its sources stay active for the
        // lifetime of this object.
        combinedLiveData.observeForever { loggedUserAndPlan ->
            refreshSheets(loggedUserAndPlan.first, authenticationService.loginState.value, loggedUserAndPlan.second)
        }
    }

    override fun refreshSheets() {
        // Sheets are refreshed by the observed live data sources
    }

    private fun refreshSheets(user: User?,
                              state: LoginState?,
                              plan: Plan?) {
        // The result depends only on the plan. If the plan type is forbidden and is not an allowed
        // swap plan, no sheets are shown. Otherwise one CostInfo at sheetOrder is shown. With no
        // eSIM configuration both lists are empty, so the sheet always shows.
        _sheets.updateValue(
            if (isForbidden(plan).and(isEsimSwapAllowed(plan).not()))
                emptyList()
            else
                listOf(
                    CostInfo(sheetOrder)
            )
        )
    }

    private fun isEsimSwapAllowed(plan: Plan?): Boolean {
        // A missing eSIM configuration counts as an empty allowed list, so this returns false.
        return plan?.type in (omnisConfiguration.eSimConfiguration?.allowedSwapPlans ?: emptyList())
    }

    private fun isForbidden(plan: Plan?): Boolean {
        return plan?.type in (omnisConfiguration.eSimConfiguration?.forbiddenPlans ?: emptyList())
    }

    private fun isNotAuthenticated(
        user: User?,
        loginState: LoginState?
    ): Boolean {
        return user == null &&
                (loginState is LoginState.NotAuthenticated || loginState is LoginState.AuthenticationFailed)
    }
}
