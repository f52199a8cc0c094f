/*
 * Builds the public transport dashboard universe, which exposes a sheet list holding at most one
 * ticket sheet and a loading state, both as LiveData. The list is rebuilt whenever the logged
 * user, the login state or the preferred plan emits, and each rebuild reads the current values of
 * the other two. The state becomes LOADING on each user emission and LOADED 100 ms after each
 * sheet-list emission.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.transport_mobile_payment_ui.fragment.TicketFragment
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService

class PublicTransportUniverse(
    private val userService: UserService,
    private val careService: CareService,
    private val authenticationService: AuthenticationService
) : DashboardUniverse() {

    private val _sheet = MediatorLiveData<List<DashboardSheet>>()
    override val sheets: LiveData<List<DashboardSheet>> = _sheet

    private val _state: MediatorLiveData<State> = MediatorLiveData()
    override val state: LiveData<State> = _state

    init {
        // A source that has not emitted yet is read as null here, and the checks in refreshSheets
        // treat that null as an allowed value.
        _sheet.addSource(userService.loggedUser) { loggedUser ->  refreshSheets(loggedUser, authenticationService.loginState.value, careService.preferredPlan.value)}
        _sheet.addSource(authenticationService.loginState) { loginState -> refreshSheets(userService.loggedUser.value, loginState, careService.preferredPlan.value) }
        _sheet.addSource(careService.preferredPlan) { preferredPlan -> refreshSheets(userService.loggedUser.value, authenticationService.loginState.value, preferredPlan) }

        // Back to LOADING on user change, LOADED shortly after the sheets are updated
        _state.updateValue(State.LOADING)
        _state.addSource(userService.loggedUser) { _state.updateValue(State.LOADING) }
        _state.addSource(sheets) {
            // If LOADING arrives during these 100 ms, the pending post still sets LOADED
            // afterwards.
            Handler(Looper.getMainLooper()).postDelayed({ _state.updateValue(State.LOADED) }, 100)
        }
    }

    override fun refreshSheets() {
        // Rebuilding the list also re-triggers the sheets source, so state goes LOADED again about
        // 100 ms later.
        refreshSheets(userService.loggedUser.value, authenticationService.loginState.value, careService.preferredPlan.value)
    }

    private fun refreshSheets(user: User?, state: LoginState?, plan: Plan?) {
        val sheets =
            if (user == null && (state is LoginState.NotAuthenticated || state is LoginState.AuthenticationFailed)) {
                emptyList<DashboardSheet>()
            } else {
                // A null plan or any type not listed here goes on to the MSISDN check.
                when (plan?.type) {
                    Plan.Type.DATA,
                    Plan.Type.INTERNET_ACUM,
                    Plan.Type.INTERNET_ACUMCC,
                    Plan.Type.INTERNET_ACUM_B2B,
                    Plan.Type.FIXED -> emptyList()
                    else -> {
                        val msisdnLinked = user?.mainMsisdn
                        // For example, Authenticated with a null user gives a null MSISDN and an
                        // empty list, while a user with a non-empty main MSISDN gets one sheet at
                        // order 4.
                        if (msisdnLinked.isNullOrEmpty()) emptyList()
                        else listOf(
                            PublicTransportDashSheet(
                                PublicTransportDashboardCard(),
                                TicketFragment(),
                                4
                            )
                        )
                    }
                }
            }
        // Each call posts a new list with fresh card and fragment instances, which also schedules
        // another LOADED.
        _sheet.updateValue(sheets)
    }
}
