/*
 * After authentication, this task waits for the first non-null logged user and derives the
 * preferred balance value type from that user's consumption view. It then reloads the care
 * universe sheets and notifies the consumption display listener. The work runs in one coroutine
 * held in job. That coroutine ends collection after one user has been handled, and cancel can stop
 * it early. onComplete is invoked once that user is handled.
 */
package com.orange.omnis.universe.care.ui.logintasks

import android.content.Context
import androidx.lifecycle.asFlow
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.ui.CareUniverse
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * This is matched as a substring of the user's consumption view, so any view that contains it
 * selects consumed display.
 */
private const val CONSUMPTION_VIEW_CONSUMED = "CONSUMED"

/**
 * This login task initializes the consumption preferences and reloads universe sheets
 * after login event
 */
internal class ConsumptionDisplayInitializerLoginTask(
    context: Context,
    order: Int,
    private val userService: UserService,
    private val careUiPreferences: CareUiPreferences,
    private val dashboardUniversesMonitor: DashboardUniversesMonitor,
    private val consumptionChangeListener: ConsumptionDisplayChangeListener
) : LoginTask(context, order) {

    private var job: Job? = null

    override fun isEnabled(event: Event): Boolean {
        return event == Event.AUTHENTICATED
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        job = DefaultScope().launch {
            // asFlow also emits the LiveData's current value, so a user who is already logged in
            // is handled at once. Null values are skipped until a user is available.
            userService.loggedUser.asFlow().filterNotNull().collect { user ->
                // Retrieve and store the balance view type preference. The view is assumed
                // to be remaining unless the view type received is consumed.
                careUiPreferences.preferredBalanceValueType =
                    if (user.consumptionView?.contains(CONSUMPTION_VIEW_CONSUMED) == true) {
                        BalanceValueType.CONSUMED
                    } else {
                        BalanceValueType.REMAINING
                    }

                dashboardUniversesMonitor.reloadUniverseSheets(CareUniverse::class.java)

                consumptionChangeListener.notifyConsumptionDisplayChanged()
                onComplete.invoke()
                // Cancelling the coroutine ends collection, so later user changes do not rerun the
                // update or call onComplete again.
                cancel()
            }
        }
    }

    override fun cancel() {
        job?.cancel()
    }
}
