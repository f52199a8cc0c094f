/*
 * Builds the invoice dashboard's sheet list and a loading state from the logged user, the
 * preferred care plan and the login state. In init, a mediator pairs the latest user with the
 * latest plan. An observer on that pair either empties the sheet list or rebuilds it. It empties
 * the list when the plan's invoices configuration hides invoices or when the user has no lines.
 * The state returns to LOADING on every user or plan emission and switches to LOADED about 100 ms
 * after the sheet list changes.
 */
package com.orange.omnis.library.invoices.ui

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
import com.orange.omnis.library.invoices.ui.dashboard.InvoiceSheet
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService

class InvoiceUniverse(
    private val sheetOrder: Int,
    userService: UserService,
    private val authenticationService: AuthenticationService,
    private val omnisConfiguration: OmnisConfiguration,
    internal val careService: CareService
) : DashboardUniverse() {

    private val _sheets = MediatorLiveData<List<DashboardSheet>>()
    override val sheets: LiveData<List<DashboardSheet>>
        get() = _sheets

    private val _state = MediatorLiveData<State>()
    override val state: LiveData<State>
        get() = _state

    init {
        _sheets.addSource(userService.loggedUser) {
        }
        _sheets.addSource(authenticationService.loginState) {
        }

        _state.updateValue(State.LOADING)
        _state.addSource(userService.loggedUser) {
            _state.updateValue(State.LOADING)
        }
        _state.addSource(careService.preferredPlan) {
            _state.updateValue(State.LOADING)
        }
        // Each sheets emission posts its own delayed LOADED on the main looper. A user or plan
        // emission that arrives within those 100 ms sets LOADING, which that post then replaces.
        _state.addSource(sheets) {
            // Marks the universe as loaded shortly after the sheets change
            Handler(Looper.getMainLooper()).postDelayed({
                _state.updateValue(State.LOADED)
            }, 100)
        }
        // Whichever source emits, the other half of the pair is read from its current value, so
        // either side can be null until its source has a value.
        val combinedLiveData = MediatorLiveData<Pair<User?, Plan?>>()
        combinedLiveData.addSource(userService.loggedUser) { user ->
            combinedLiveData.value = user to careService.preferredPlan.value
        }
        combinedLiveData.addSource(careService.preferredPlan) { plan ->
            combinedLiveData.value = userService.loggedUser.value to plan
        }
        // observeForever needs no lifecycle owner, so this observer reacts for as long as
        // combinedLiveData keeps emitting.
        combinedLiveData.observeForever { (user, plan) ->
            val invoicesConfiguration = plan?.let {
                omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type).invoicesConfiguration
            }
            // Only an explicit hide flag or hasLines == false hides the sheets. With a null plan
            // or a null user the else branch runs, and the sheets are decided there.
            if (invoicesConfiguration?.hideInvoices == true || user?.hasLines == false) {
                hideSheets()
            } else {
                refreshSheets(user, authenticationService.loginState.value, plan)
            }
        }
    }

    override fun refreshSheets() {
    }

    private fun refreshSheets(user: User?, loginState: LoginState?, plan: Plan? = null) {
        val newSheets = mutableListOf<DashboardSheet>()
        // && binds tighter than ||, so the sheet is added when a user exists, or when the login
        // state is neither NotAuthenticated nor AuthenticationFailed. A null login state passes
        // both checks, so it also adds the sheet.
        if (user != null || loginState !is LoginState.NotAuthenticated && loginState !is LoginState.AuthenticationFailed) {
            newSheets.add(InvoiceSheet(sheetOrder, plan))
        }
        // The list is rebuilt on every call and holds zero or one InvoiceSheet.
        _sheets.updateValue(newSheets)
    }

    private fun hideSheets() {
        _sheets.updateValue(arrayListOf())
    }
}
