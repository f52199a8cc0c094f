/*
 * Builds the care dashboard's consumption sheet list from the login state, the logged user's plans
 * and the preferred plan, and reports whether the universe is loading or loaded. Three sources
 * feed _sheets, and each emission rebuilds the list through the private refreshSheets, which gives
 * one sheet or none. _state becomes LOADING when the logged user changes or refreshSheets() is
 * called. It becomes LOADED 100 ms after a sheet list holds a consumption sheet that does not need
 * to wait. preloadData fetches consumption plans for the cached plans into preloadedPlansById,
 * keyed by plan id.
 */
package com.orange.omnis.universe.care.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.DashboardUniverse
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.consumption.ConsumptionSheet
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager

internal class CareUniverse(
    private val authenticationService: AuthenticationService,
    private val userService: UserService,
    private val careService: CareService,
    private val careSheetOrder: Int,
    private val analyticsLogger: AnalyticsLogger?,
    careWidgetManager: CareWidgetManager?,
    private val context: Context
) : DashboardUniverse() {
    /**
     * Maps a plan id to its fetch result; set to an empty map in init and replaced as a whole map
     * on each update.
     */
    internal val preloadedPlansById = MutableLiveData<Map<String, Result<ConsumptionPlan>>>()

    private val _sheets = MediatorLiveData<List<DashboardSheet>>()
    override val sheets: LiveData<List<DashboardSheet>> = _sheets

    private val _state = MediatorLiveData<DashboardUniverse.State>()
    override val state: LiveData<DashboardUniverse.State> = _state

    init {
        preloadedPlansById.value = emptyMap()

        // A skeleton sheet is shown until any source emits.
        _sheets.value = listOf(getSkeletonSheet())

        _sheets.addSource(authenticationService.loginState) {
            refreshSheets(
                userPlans = careService.loggedUserPlans.value,
                loginState = it
            )
        }

        _sheets.addSource(careService.loggedUserPlans) {
            refreshSheets(
                userPlans = it,
                loginState = authenticationService.loginState.value
            )
        }

        // The preferred plan value is not passed along because getSelectedPlan reads it directly;
        // this source only makes a preference change re-run the selection.
        _sheets.addSource(careService.preferredPlan) {
            refreshSheets(
                userPlans = careService.loggedUserPlans.value,
                loginState = authenticationService.loginState.value
            )
        }

        _state.addSource(userService.loggedUser) {
            // back to loading whenever the logged user changes
            _state.updateValue(DashboardUniverse.State.LOADING)
        }

        _state.addSource(sheets) { sheets ->
            sheets.forEach { sheet ->
                if (sheet is ConsumptionSheet) {
                    // A sheet waits only when it has no plan and the user may have lines; a null
                    // user or a null hasLines counts as having lines. For example, a skeleton
                    // sheet with hasLines == false is ready at once.
                    val needToWaitRefresh = sheet.plan == null
                        && userService.loggedUser.value?.hasLines != false

                    if (!needToWaitRefresh) {
                        // the universe is ready to be displayed, marked as loaded after a short delay
                        Handler(Looper.getMainLooper()).postDelayed({
                            _state.updateValue(DashboardUniverse.State.LOADED)
                        }, 100)
                        // Stops at the first ready consumption sheet, so each emission posts
                        // LOADED at most once; an empty list or a waiting skeleton never posts it.
                        return@addSource
                    }
                }
            }
        }

        careWidgetManager?.initialize()
    }

    override fun refreshSheets() {
        // The new plans come back through the loggedUserPlans source, which rebuilds the sheets
        // and so drives the state back to LOADED.
        _state.updateValue(DashboardUniverse.State.LOADING)
        careService.refreshLoggedUserPlans()
    }

    private fun refreshSheets(userPlans: List<Plan>?, loginState: LoginState?) {
        _sheets.updateValue(
            kotlin.run {
                // Branches are checked in this order: signing in with no plans, failed as
                // unauthorized on a non-implicit way, any other failure, authenticated, and
                // finally every other state, which gets no sheet.
                val sheet = if ((loginState is LoginState.Requesting
                        || loginState is LoginState.Authenticating)
                    && userPlans.isNullOrEmpty()
                ) {
                    // no plans are locally loaded yet, so we wait for the user to relog
                    val authenticationWayConfig = when (loginState) {
                        is LoginState.Requesting -> loginState.authenticationWayConfig
                        is LoginState.Authenticating -> loginState.authenticationWayConfig
                        else -> null
                    }
                    val cachedPlans = careService.getCachedUserPlans()
                    // A null authentication way counts as not implicit through orFalse, so cached
                    // plans are shown here only for an implicit way.
                    if (cachedPlans.isNullOrEmpty() || !authenticationWayConfig?.isImplicit.orFalse()) {
                        // skeleton sheet when the authentication way is not implicit,
                        // or we don't have cached plans
                        getSkeletonSheet()
                    } else {
                        ConsumptionSheet(
                            careSheetOrder,
                            this.getSelectedPlan(cachedPlans),
                            cachedPlans.size
                        )
                    }
                } else if (loginState is LoginState.AuthenticationFailed
                    && loginState.error is OmnisError.UnauthorizedUser
                    && !loginState.authenticationWayConfig.isImplicit
                ) {
                    // user is logged out, hide the consumption sheet
                    null
                } else if (loginState is LoginState.AuthenticationFailed) {
                    // there was an error, we still want to keep the cached sheets if any
                    careService.getCachedUserPlans().let { cachedPlans ->
                        if (cachedPlans.isNullOrEmpty()) {
                            null
                        } else {
                            getSelectedPlan(cachedPlans)?.let {
                                ConsumptionSheet(careSheetOrder, it, cachedPlans.size)
                            } ?: getSkeletonSheet()
                        }
                    }
                } else if (loginState is LoginState.Authenticated) {
                    // user logged in successfully, we show its plans
                    userPlans.orEmpty()
                        .let { newUserPlans ->
                            this.getSelectedPlan(newUserPlans)?.let {
                                // When authenticated with null or empty plans, no plan is selected
                                // and the skeleton sheet is shown instead.
                                ConsumptionSheet(
                                    careSheetOrder,
                                    it,
                                    newUserPlans.size
                                )
                            } ?: getSkeletonSheet()
                        }
                } else {
                    null
                }
                // A null sheet becomes an empty list, which removes the consumption sheet from the
                // dashboard.
                sheet?.let {
                    listOf(it)
                } ?: emptyList()
            }
        )
    }

    /**
     * The preferred plan is used only if a plan with the same msisdn is in the list, and the
     * preferred object itself is returned. For example, with preferred X and list [Y, X] the
     * result is X; with preferred Z the result is Y. It is null only for an empty list.
     */
    private fun getSelectedPlan(plans: List<Plan>): Plan? =
        careService.preferredPlan.value?.takeIf { plans.any { plan -> plan.msisdn == it.msisdn } }
            ?: plans.firstOrNull()

    /**
     * The skeleton is a placeholder with no plan and a count of 1.
     */
    private fun getSkeletonSheet() = ConsumptionSheet(
        careSheetOrder,
        plan = null,
        numberOfKids = 1
    )

    /**
     * Copies the current map before adding the result, so observers get a new map; a repeated id
     * overwrites the earlier result.
     */
    internal fun updatePreloadedPlansById(id: String, result: Result<ConsumptionPlan>) {
        val newPlans = this.preloadedPlansById.value.orEmpty()
            .toMutableMap()
            .apply { put(id, result) }
        preloadedPlansById.updateValue(newPlans)
    }

    /**
     * Returns the preloadedPlansById LiveData itself, which fills in as results arrive. For each
     * cached plan, a non-null cached copy is stored first as a success. The completion result then
     * overwrites it, whether it succeeded or failed.
     */
    override fun preloadData(user: User): LiveData<out Any> = preloadedPlansById.apply {
        careService.getCachedUserPlans { plansResult ->
            plansResult.getOrNull()
                .orEmpty()
                .forEach { plan ->
                    careService.getConsumptionPlan(
                        planId = plan.id,
                        onCache = { cachedPlan ->
                            cachedPlan?.let { updatePreloadedPlansById(id = plan.id, result = Result.success(it)) }
                        },
                        onComplete = {
                            updatePreloadedPlansById(id = plan.id, result = it)
                        }
                    )
                }
        }
    }
}
