/*
 * Wraps the favorite-numbers repository so that every operation except reset first passes through
 * the user service's logged-user check, then reports the outcome to analytics and to the caller's
 * callback. Each operation hands two lambdas to executeWithLoggedUser. The first runs the
 * repository call. The second builds an UnauthorizedUser error, logs it as that operation's
 * analytics error and fails the callback with it. Successful add, modify and remove calls also
 * notify every registered change listener, in list order, before the callback runs. fetchGroups
 * sends no analytics, leaveGroup notifies no listeners, and a null analytics logger only skips the
 * analytics.
 */
package com.orange.omnis.feature.favnum.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.analyticsErrorCode
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.favnum.FavnumAddError
import com.orange.omnis.library.analytics.telco.favnum.FavnumAddSuccess
import com.orange.omnis.library.analytics.telco.favnum.FavnumDeleteError
import com.orange.omnis.library.analytics.telco.favnum.FavnumDeleteSuccess
import com.orange.omnis.library.analytics.telco.favnum.FavnumModifyError
import com.orange.omnis.library.analytics.telco.favnum.FavnumModifySuccess
import com.orange.omnis.library.analytics.telco.favnum.FavnumRemoveError
import com.orange.omnis.library.analytics.telco.favnum.FavnumRemoveSuccess

/**
 * The listener list is fixed at construction, and the same list is walked on every successful add,
 * modify or remove.
 */
class FavoriteNumbersServiceImpl(
    private val favoriteNumbersRepository: FavoriteNumbersRepository,
    private val userService: UserService,
    private val analyticsLogger: AnalyticsLogger?,
    private val favoriteNumberChangeListeners: List<FavoriteNumbersChangeListener>
) : FavoriteNumbersService {

    /**
     * The four error senders differ only in event type. When the error or its code is null,
     * orEmpty turns the code into an empty string, so an event is still built rather than dropped.
     */
    private fun sendFavnumAddErrorAnalytics(e: OmnisError?) {
        analyticsLogger?.logError(FavnumAddError(e?.analyticsErrorCode.orEmpty()))
    }

    private fun sendFavnumDeleteErrorAnalytics(e: OmnisError?) {
        analyticsLogger?.logError(FavnumDeleteError(e?.analyticsErrorCode.orEmpty()))
    }

    private fun sendFavnumModifyErrorAnalytics(e: OmnisError?) {
        analyticsLogger?.logError(FavnumModifyError(e?.analyticsErrorCode.orEmpty()))
    }

    private fun sendFavnumRemoveErrorAnalytics(e: OmnisError?) {
        analyticsLogger?.logError(FavnumRemoveError(e?.analyticsErrorCode.orEmpty()))
    }

    override fun addNumber(
        planId: String,
        msisdn: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            {
                // This runs only when the user service takes the logged-in branch. The repository
                // reports back through this lambda, and for any given Result exactly one of the
                // two handlers below fires.
                favoriteNumbersRepository.addNumber(planId, msisdn, masterGroup) { result ->
                    result.onSuccess {
                        analyticsLogger?.logEvent(FavnumAddSuccess())
                        // Listeners run before onComplete, so by the time the caller learns of the
                        // success, every listener has already been told about the new number.
                        favoriteNumberChangeListeners.forEach { it.onFavoriteNumberAdded(planId, msisdn) }
                        onComplete(Result.success(Unit))
                    }
                    result.onFailure {
                        // The error sent to analytics comes from the Result through
                        // omnisErrorOrNull, which may give null and so an empty code. The caller
                        // still receives the original throwable unchanged.
                        sendFavnumAddErrorAnalytics(result.omnisErrorOrNull())
                        onComplete(Result.failure(it))
                    }
                }
            },
            {
                // also keeps the new error as the lambda's value while the same instance is logged
                // and passed to the callback.
                OmnisError.UnauthorizedUser().also {
                    sendFavnumAddErrorAnalytics(it)
                    onComplete(Result.failure(it))
                }
            }
        )
    }

    /**
     * Groups pass through unchanged in the map the repository returns. Neither outcome involves
     * analytics or listeners, including the unauthorized one.
     */
    override fun fetchGroups(planId: String, onComplete: (Result<Map<String, List<Group>>>) -> Unit) {
        userService.executeWithLoggedUser(
            {
                favoriteNumbersRepository.getUserGroups(planId) { result ->
                    result.onSuccess { onComplete(Result.success(it)) }
                    result.onFailure { onComplete(Result.failure(it)) }
                }
            },
            {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Leaving a group reports the Remove analytics events, while removeNumber reports the Delete
     * ones. No change listener hears about it.
     */
    override fun leaveGroup(planId: String, memberGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        userService.executeWithLoggedUser(
            {
                favoriteNumbersRepository.leaveGroup(planId, memberGroup) { result ->
                    result.onSuccess {
                        analyticsLogger?.logEvent(FavnumRemoveSuccess())
                        onComplete(Result.success(Unit))
                    }
                    result.onFailure {
                        sendFavnumRemoveErrorAnalytics(result.omnisErrorOrNull())
                        onComplete(Result.failure(it))
                    }
                }
            },
            {
                OmnisError.UnauthorizedUser().also {
                    sendFavnumRemoveErrorAnalytics(it)
                    onComplete(Result.failure(it))
                }
            }
        )
    }

    override fun modifyNumber(
        planId: String,
        msisdnToAdd: String,
        msisdnToRemove: String,
        masterGroup: Group,
        onComplete: (Result<Unit>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            {
                // Both numbers travel in one repository call, so from this class's view the swap
                // yields a single success or failure.
                favoriteNumbersRepository.modifyNumber(planId, msisdnToAdd, msisdnToRemove, masterGroup) { result ->
                    result.onSuccess {
                        analyticsLogger?.logEvent(FavnumModifySuccess())
                        // Listeners receive the added number before the removed one, in the same
                        // order as this method's parameters.
                        favoriteNumberChangeListeners.forEach { it.onFavoriteNumberModified(planId, msisdnToAdd, msisdnToRemove) }
                        onComplete(Result.success(Unit))
                    }
                    result.onFailure {
                        sendFavnumModifyErrorAnalytics(result.omnisErrorOrNull())
                        onComplete(Result.failure(it))
                    }
                }
            },
            {
                OmnisError.UnauthorizedUser().also {
                    sendFavnumModifyErrorAnalytics(it)
                    onComplete(Result.failure(it))
                }
            }
        )
    }

    override fun removeNumber(planId: String, msisdn: String, masterGroup: Group, onComplete: (Result<Unit>) -> Unit) {
        userService.executeWithLoggedUser(
            {
                favoriteNumbersRepository.removeNumber(planId, msisdn, masterGroup) { result ->
                    result.onSuccess {
                        analyticsLogger?.logEvent(FavnumDeleteSuccess())
                        favoriteNumberChangeListeners.forEach { it.onFavoriteNumberRemoved(planId, msisdn) }
                        onComplete(Result.success(Unit))
                    }
                    result.onFailure {
                        sendFavnumDeleteErrorAnalytics(result.omnisErrorOrNull())
                        onComplete(Result.failure(it))
                    }
                }
            },
            {
                OmnisError.UnauthorizedUser().also {
                    sendFavnumDeleteErrorAnalytics(it)
                    onComplete(Result.failure(it))
                }
            }
        )
    }

    /**
     * Goes straight to the repository, with no logged-user check, no analytics and no listener
     * notification.
     */
    override fun reset() {
        favoriteNumbersRepository.reset()
    }

}
