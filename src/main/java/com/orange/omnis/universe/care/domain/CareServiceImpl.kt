/*
 * Holds the logged-in user's plans, the error from the last plan load and the preferred plan as
 * observable state, kept current from the care repository. The constructor registers
 * forever-observers: changes to login state or preferred language call refreshLoggedUserPlans,
 * which fetches plans remotely when authenticated or falls back to cached plans. Each new plans
 * list resolves the preferred plan from the repository's preferred msisdn, and each preferred-plan
 * change pushes analytics attributes. Label edits are written through the repository and applied
 * to the in-memory plans, and tariff names are synced when an ecare repository is available.
 * onClear detaches the observers registered at construction.
 */
package com.orange.omnis.universe.care.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.notifyObserver
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ecare.repository.EcareRepositoryProvider
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.TelcoUserAttribute
import com.orange.omnis.library.analytics.ecare.MyPlanLabelModification
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import timber.log.Timber
import java.util.EnumSet
import java.util.Locale

/**
 * analyticsLogger and ecareRepositoryProvider are optional: a null logger skips every analytics
 * call, and a null provider turns off tariff-name syncing so labels are stored only through
 * careRepository.
 */
internal class CareServiceImpl(
    private val careRepository: CareRepository,
    private val userService: UserService,
    private val authenticationService: AuthenticationService,
    private val analyticsLogger: AnalyticsLogger?,
    private val ecareRepositoryProvider: EcareRepositoryProvider?,
) : CareService {

    /**
     * Stays null until the first load; the no-logged-user path sets it to an empty list. Plan
     * objects in it are changed in place by updatePlanLabelLocally, so the same list is
     * re-notified rather than replaced.
     */
    private val _loggedUserPlans = MutableLiveData<List<Plan>?>()
    override val loggedUserPlans: LiveData<List<Plan>?> = _loggedUserPlans

    /**
     * Stops repeated loadCachedUserPlansIfNecessary calls from starting more than one cache read
     * at a time; the cache callback resets it.
     */
    private var isLoadingCachedUserPlans = false

    /**
     * Set from the result of each remote refresh, and reset to null on the authentication-failed
     * and no-logged-user paths.
     */
    private val _loggedUserPlansError = MutableLiveData<OmnisError?>()
    override val loggedUserPlansError: LiveData<OmnisError?> = _loggedUserPlansError

    private val _preferredPlan = MutableLiveData<Plan?>()
    override val preferredPlan: LiveData<Plan?> = _preferredPlan

    /**
     * Kept as fields so onClear can remove the same instances that init registered.
     */
    private val loginStateObserver = LoginStateObserver()
    private val preferredLanguageObserver = PreferredLanguageObserver()
    private val loggedUserPlansObserver = LoggedUserPlansObserver()
    private val preferredPlanObserver = PreferredPlanObserver()

    /**
     * observeForever has no lifecycle owner, so these stay active until onClear. Because this
     * class observes its own LiveData, every plans update drives preferred-plan resolution, and
     * every preferred-plan update drives analytics.
     */
    init {
        authenticationService.loginState.observeForever(loginStateObserver)
        userService.preferredLanguage.observeForever(preferredLanguageObserver)
        loggedUserPlans.observeForever(loggedUserPlansObserver)
        preferredPlan.observeForever(preferredPlanObserver)
    }

    /**
     * Returns only what the executeWithLoggedUser callback assigned before this method returns,
     * and null when no user is logged in.
     */
    override fun getCachedUserPlans(): List<Plan>? {
        var cachedUserPlans: List<Plan>? = null
        userService.executeWithLoggedUser({ user ->
            cachedUserPlans = careRepository.getCachedUserPlans(user.id, user.mainMsisdn)
        }, {}
        )
        return cachedUserPlans
    }

    /**
     * With no logged user, onComplete gets an UnauthorizedUser failure instead of a cache read.
     */
    override fun getCachedUserPlans(onComplete: (Result<List<Plan>>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            careRepository.getCachedUserPlans(user.id, user.mainMsisdn) { plans ->
                onComplete(plans)
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        }
        )
    }


    /**
     * Looks up the tariff name in the session cache first and asks the ecare repository only on a
     * miss. A fetched name is saved as the plan label and then cached. onComplete runs on every
     * path: no ecare repository, fetch failure, or label saved.
     */
    private fun fetchAndUpdatePlanLabelLocally(user: User, plan: Plan, onComplete: () -> Unit = {}) {

        val ecareRepository = ecareRepositoryProvider?.getInstance(user)
        if (ecareRepository != null) {

            val cachedTariffName = ecareRepository.ecareSessionCache.getCachedTariffName(plan.id)
            // A null or empty cached name counts as a miss and triggers the remote lookup.
            if (cachedTariffName.isNullOrEmpty()) {
                ecareRepository.getTariffName(plan) { tariffName ->

                    val label = tariffName.getOrElse {
                        onComplete()
                        // Leaves the getTariffName callback, so a failed lookup leaves the label
                        // unchanged.
                        return@getTariffName
                    }

                    updatePlanLabelLocally(user, plan.id, label) {
                        // The name is cached once the local update finishes, whether or not it
                        // persisted, because updatePlanLabelLocally calls back on both outcomes.
                        ecareRepository.ecareSessionCache.setTariffName(plan.id, label)
                        onComplete()
                    }
                }
            } else {
                updatePlanLabelLocally(user, plan.id, cachedTariffName) {
                    onComplete()
                }
            }

        } else {
            onComplete()
        }

    }

    /**
     * Reads the cache only when nothing is in memory. Example: value null and no read running, so
     * the flag is set and the cache is read; a failed read stores an empty list, which makes the
     * value non-null.
     */
    private fun loadCachedUserPlansIfNecessary() {
        if (loggedUserPlans.value.isNullOrEmpty()) {
            if (!isLoadingCachedUserPlans) {
                isLoadingCachedUserPlans = true
                getCachedUserPlans { result ->
                    _loggedUserPlans.updateValue(result.getOrNull() ?: emptyList())
                    isLoadingCachedUserPlans = false
                }
            }
        } else {
            // Plans already in memory are not reloaded; the existing list is passed to
            // notifyObserver.
            _loggedUserPlans.notifyObserver()
        }
    }

    /**
     * The label is cleaned first, so "  " or null both become null. In the repository callback,
     * the matching top-level plan is relabelled in memory whatever the persistence result;
     * subplans are not searched. Observers are notified, then onComplete gets cleanLabel or the
     * error.
     */
    private fun updatePlanLabelLocally(user: User, planId: String, label: String?, onComplete: (Result<String?>) -> Unit) {
        val cleanLabel = label?.takeIf { it.isNotBlank() } // null if blank or null
        careRepository.updatePlanLabel(user.id, user.mainMsisdn, planId, cleanLabel) { result ->


            loggedUserPlans.value?.firstOrNull { it.id == planId }?.label = cleanLabel

            _loggedUserPlans.notifyObserver()

            result.onSuccess {
                onComplete(Result.success(cleanLabel))
            }

            result.onFailure {
                onComplete(Result.failure(it))
            }

        }
    }

    /**
     * Answers only for a plan id the user owns: the top-level plans plus the subplans of the
     * in-memory plans. Example: in-memory null and cache [A with subplan B] gives the list [A], so
     * a request for B returns null.
     */
    override fun getCachedConsumptionPlan(planId: String, onComplete: (ConsumptionPlan?) -> Unit) {
        userService.executeWithLoggedUser({ user ->

            getCachedUserPlans { result ->

                val plans = mutableListOf<Plan>().apply {
                    // The in-memory list takes precedence over the cache result just read.
                    addAll(loggedUserPlans.value ?: result.getOrNull() ?: emptyList())
                    addAll(loggedUserPlans.value?.map { p -> p.subplans }?.flatten() ?: emptyList())
                }

                if (plans.none { it.id == planId }) {
                    onComplete(null)
                } else {
                    // A cache failure gives null, like a plan that is not cached.
                    careRepository.getCachedConsumptionPlan(user.id, user.mainMsisdn, planId) { result ->
                        onComplete(result.getOrNull())
                    }
                }

            }

        }, {
            // No logged user gives null rather than an error.
            onComplete(null)
        })
    }

    /**
     * Any cached value goes to onCache first, and a network request always follows, whose result
     * goes to onComplete. An unknown plan id gives ResourceNotFound without calling onCache.
     */
    override fun getConsumptionPlan(
        planId: String,
        onCache: (ConsumptionPlan?) -> Unit,
        onComplete: (Result<ConsumptionPlan>) -> Unit,
    ) {
        userService.executeWithLoggedUser({ user ->
            getCachedUserPlans { result ->

                val plans = mutableListOf<Plan>().apply {
                    addAll(loggedUserPlans.value ?: result.getOrNull() ?: emptyList())
                    addAll(loggedUserPlans.value?.map { p -> p.subplans }?.flatten() ?: emptyList())
                }

                if (plans.none { it.id == planId }) {
                    onComplete(Result.failure(OmnisError.ResourceNotFound()))
                } else {
                    // A failed cache read skips onCache but still fetches remotely.
                    careRepository.getCachedConsumptionPlan(user.id, user.mainMsisdn, planId) { cachedResult ->
                        cachedResult.onSuccess(onCache)
                        careRepository.getConsumptionPlan(user.id, user.mainMsisdn, planId, onComplete)
                    }
                }
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        })
    }

    override fun logOut() {
        // The completion result is ignored, and the in-memory plans, error and preferred plan are
        // not cleared here.
        careRepository.logOut {}
    }

    /**
     * Must be called when this instance is discarded. Otherwise the forever-observers keep it
     * reacting to login and language changes.
     */
    fun onClear() {
        authenticationService.loginState.removeObserver(loginStateObserver)
        userService.preferredLanguage.removeObserver(preferredLanguageObserver)
        loggedUserPlans.removeObserver(loggedUserPlansObserver)
        preferredPlan.removeObserver(preferredPlanObserver)
    }

    /**
     * Authenticated fetches remotely, AuthenticationFailed falls back to the cache and clears the
     * error, other login states do nothing, and no logged user empties the plans.
     */
    override fun refreshLoggedUserPlans() =
        userService.executeWithLoggedUser({ user ->
            when (authenticationService.loginState.value) {
                is LoginState.Authenticated -> {
                    // After a successful fetch, a needsUpdatedInfo flag of true is cleared on the
                    // stored logged user, so later refreshes send null for it.
                    careRepository.getUserPlans(
                        user.id,
                        user.mainMsisdn,
                        user.needsUpdatedInfo,
                    ) { result ->
                        if (result.isSuccess) {
                            result.getOrThrow().let {
                                _loggedUserPlans.updateValue(it)
                                if (user.needsUpdatedInfo == true) {
                                    userService.updateLoggedUser(userService.loggedUser.value?.copy(needsUpdatedInfo = null))
                                }

                                // Each plan's label is synced from its tariff name without waiting
                                // for completion.
                                it.forEach { plan -> fetchAndUpdatePlanLabelLocally(user, plan) }
                            }
                        } else {
                            // On a remote failure, the cache is read only if nothing is in memory;
                            // existing plans are re-notified instead.
                            loadCachedUserPlansIfNecessary()
                        }
                        // Set after the plans update on both outcomes, using omnisErrorOrNull on
                        // the result.
                        _loggedUserPlansError.updateValue(result.omnisErrorOrNull())
                    }
                }
                is LoginState.AuthenticationFailed -> {
                    loadCachedUserPlansIfNecessary()
                    _loggedUserPlansError.updateValue(null)
                }
                else -> Unit
            }
        }, {
            _loggedUserPlans.updateValue(emptyList())
            _loggedUserPlansError.updateValue(null)
        }
        )

    /**
     * Passes through to the repository with the logged user's ids; no logged user gives
     * UnauthorizedUser.
     */
    override fun updateBalanceGroups(
        planId: String,
        balanceId: String,
        balanceGroups: EnumSet<BalanceGroup>,
        onComplete: (Result<Unit>) -> Unit,
    ) {
        userService.executeWithLoggedUser({ user ->
            careRepository.updateBalanceGroups(
                user.id,
                user.mainMsisdn,
                planId,
                balanceId,
                balanceGroups,
                onComplete
            )
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        }
        )
    }

    /**
     * With an ecare repository, the label must be non-blank. It is renamed remotely first; on
     * success the event is logged, the name cached and the label stored locally. Any remote
     * failure is reported as Unknown. Without ecare, the label is stored locally only, and a blank
     * label clears it to null.
     */
    override fun updatePlanLabel(planId: String, label: String?, onComplete: (Result<String?>) -> Unit) {
        userService.executeWithLoggedUser({ user ->

            val ecareRepository = ecareRepositoryProvider?.getInstance(user)

            if (ecareRepository != null) {
                if (!label.isNullOrBlank()) {
                    // Null if the plan is not in memory; it is passed to renameTariff as is.
                    val plan = loggedUserPlans.value?.firstOrNull { it.id == planId }
                    ecareRepository.renameTariff(plan, label) { result ->
                        if (result.isFailure) {
                            onComplete.invoke(Result.failure(OmnisError.Unknown()))
                        }
                        result.onSuccess {
                            analyticsLogger?.logEvent(MyPlanLabelModification())
                            ecareRepository.ecareSessionCache.setTariffName(planId, label)
                            updatePlanLabelLocally(user, planId, label, onComplete)
                        }
                    }

                } else {
                    // A null or blank label cannot be sent as a tariff rename.
                    onComplete.invoke(Result.failure(OmnisError.InvalidParameter()))
                }
            } else {
                updatePlanLabelLocally(user, planId, label, onComplete)
            }

        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        }
        )
    }

    override fun updatePlansOrder(orderedPlans: List<Plan>, onComplete: (Result<Unit>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            val mainMsisdn = user.mainMsisdn
            if (mainMsisdn != null) {
                // Plans without an msisdn are dropped. Example: msisdns [a, null, b] send [a, b].
                val msisdnsOrder = orderedPlans.map { it.msisdn }.mapNotNull { it }
                careRepository.updateMsisdnsOrder(
                    user.id,
                    mainMsisdn,
                    msisdnsOrder,
                ) { result ->
                    if (result.isSuccess) {
                        // The refresh starts before onComplete runs, and onComplete receives the
                        // update result either way.
                        refreshLoggedUserPlans()
                    }
                    onComplete(result)
                }
            } else {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        }
        )
    }

    override fun updatePreferredPlan(preferredPlan: Plan, onComplete: (Result<Unit>) -> Unit) {
        userService.executeWithLoggedUser({ user ->
            val mainMsisdn = user.mainMsisdn
            val preferredMsisdn = preferredPlan.msisdn
            // A missing main or preferred msisdn is reported as UnauthorizedUser.
            if (mainMsisdn != null && preferredMsisdn != null) {
                careRepository.updatePreferredMsisdn(
                    user.id,
                    mainMsisdn,
                    preferredMsisdn,
                ) { result ->
                    if (result.isSuccess) {
                        // Local state changes only after the server accepts the new preferred
                        // msisdn.
                        _preferredPlan.updateValue(preferredPlan)
                    }
                    onComplete(result)
                }
            } else {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        }, {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
        }
        )
    }

    inner class LoginStateObserver : Observer<LoginState?> {
        /**
         * Requesting and Authenticating are ignored. Any other state, including null, triggers a
         * refresh.
         */
        override fun onChanged(loginState: LoginState?) {
            when (loginState) {
                is LoginState.Requesting -> Unit
                is LoginState.Authenticating -> Unit
                is LoginState.AuthenticationFailed -> {
                    refreshLoggedUserPlans()
                    // After a failed authentication, the user is logged out with that error only
                    // when the synchronous cache read finds no plans.
                    if (getCachedUserPlans().isNullOrEmpty()) {
                        authenticationService.logout(loginState.error) {}
                    }
                }
                else -> {
                    refreshLoggedUserPlans()
                }
            }
        }
    }

    inner class PreferredLanguageObserver : Observer<Locale?> {
        /**
         * Any change, including null, reloads the plans.
         */
        override fun onChanged(preferredLanguage: Locale?) {
            refreshLoggedUserPlans()
        }
    }

    inner class LoggedUserPlansObserver : Observer<List<Plan>?> {
        /**
         * Preferred-plan rules: a missing preferred msisdn, or one matching no plan, picks the
         * first plan locally. A matching plan is written back via updatePreferredPlan, which sets
         * it on success. Example: plans [x, y] with preferred y writes y; with preferred z, x is
         * chosen without a server call.
         */
        override fun onChanged(loggedUserPlans: List<Plan>?) {
            val loggedUser = userService.loggedUser.value
            if (loggedUser != null) {
                // A logged user without a main msisdn leaves the preferred plan unchanged.
                if (loggedUser.mainMsisdn != null) {
                    careRepository.getPreferredMsisdn(loggedUser.id, loggedUser.mainMsisdn!!) { result ->
                        if (result.isSuccess) {
                            val preferredMsisdn = result.getOrNull()
                            // Use first plan if no preferred msisdn has been found, or the one returned by the API is wrong
                            if (loggedUserPlans.orEmpty().isNotEmpty() &&
                                (preferredMsisdn == null || loggedUserPlans?.none { it.msisdn == preferredMsisdn } == true)
                            ) {
                                // A preferred msisdn that matches a plan goes to the else branch,
                                // as does an empty or null plan list, which ends with a null
                                // preferred plan.
                                _preferredPlan.updateValue(loggedUserPlans?.firstOrNull())
                            } else {
                                val preferredPlan = loggedUserPlans?.firstOrNull { it.msisdn == preferredMsisdn }
                                if (preferredPlan != null) {
                                    updatePreferredPlan(preferredPlan) {}
                                } else {
                                    _preferredPlan.updateValue(null)
                                }
                            }
                        } else {
                            _preferredPlan.updateValue(null)
                        }
                    }
                }
            } else {
                _preferredPlan.updateValue(null)
            }
            // Int?.toString gives "null" for a null list, so the attribute becomes "null"; three
            // plans give "3".
            val userNbLines = loggedUserPlans?.size.toString()
            // Sent on every plans emission, even when the count is unchanged.
            analyticsLogger?.setUserAttribute(TelcoUserAttribute.NB_LINES.key, userNbLines)
            Timber.d("setUserAttributes(nb_lines=$userNbLines)")
        }
    }

    inner class PreferredPlanObserver : Observer<Plan?> {
        override fun onChanged(plan: Plan?) {
            analyticsLogger?.let {
                // Locale.ROOT keeps the lowercased value independent of the device locale. A null
                // plan, type or name sends an empty string.
                val userPlanType = plan?.type?.name?.lowercase(Locale.ROOT) ?: ""
                val userPlanName = plan?.name?.lowercase(Locale.ROOT) ?: ""
                it.setUserAttribute(TelcoUserAttribute.PLAN_TYPE.key, userPlanType)
                it.setUserAttribute(TelcoUserAttribute.PLAN_NAME.key, userPlanName)
                Timber.d("setUserAttributes(plan_type=$userPlanType, plan_name=$userPlanName)")
            }
        }
    }
}
