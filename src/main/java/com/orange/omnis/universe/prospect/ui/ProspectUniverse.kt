/*
 * Shows the single prospect sheet only while no user is logged in and login is either not
 * authenticated or has failed. Sheets are recomputed from the logged-user and login-state streams,
 * and state observes sheets and switches to loaded after a 100 ms delay on the main looper.
 */
package com.orange.omnis.universe.prospect.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse

/**
 * Universe that remain displayed when the user is not logged.
 *
 * It contains a unique sheet [ProspectSheet].
 */
@InternalApi
internal class ProspectUniverse(
    private val authenticationService: AuthenticationService,
    private val userService: UserService,
    private val prospectSheetOrder: Int
) : DashboardUniverse() {

    private val _sheets = MediatorLiveData<List<DashboardSheet>>()
    override val sheets: LiveData<List<DashboardSheet>> = _sheets

    /**
     * Does nothing, because sheets change only when the sources added in init emit.
     */
    override fun refreshSheets() {
        // Sheets are updated from the logged user and login state sources
    }

    init {
        _sheets.addSource(userService.loggedUser) {
            refreshSheets(it, authenticationService.loginState.value)
        }
        _sheets.addSource(authenticationService.loginState) {
            refreshSheets(userService.loggedUser.value, it)
        }
    }

    private fun refreshSheets(user: User?, state: LoginState?) {
        val sheets = when {
            // For example, a null user with state NotAuthenticated gives one sheet at
            // prospectSheetOrder, while a non-null user, or a null or other state, gives an empty
            // list.
            user == null && (state is LoginState.NotAuthenticated || state is LoginState.AuthenticationFailed) ->
                listOf(
                    ProspectSheet(prospectSheetOrder)
                )
            else -> emptyList()
        }

        _sheets.updateValue(sheets)
    }

    private val _state = MediatorLiveData<DashboardUniverse.State>()
    override val state: LiveData<State> = _state

    init {
        _state.updateValue(State.LOADING)

        // Any logged-user emission resets the state to LOADING.
        _state.addSource(userService.loggedUser) { _state.updateValue(State.LOADING) }

        // Every sheets emission posts its own LOADED update, and earlier posts are not cancelled,
        // so several can land in a row.
        _state.addSource(sheets) {
            val handler = Handler(Looper.getMainLooper())

            handler.postDelayed({
                _state.updateValue(State.LOADED)
            }, 100)
        }
    }
}
