/*
 * Runs the gamification use cases for the signed-in user and reports every outcome through the
 * caller's onComplete callback rather than a return value. Each public method goes through
 * userService.executeWithLoggedUser, then works out an account id from careService's preferred
 * plan and the user's main MSISDN. It then calls the matching gamificationRepository method, or
 * reports a failure (mostly OmnisError.UnauthorizedUser) when the needed ids are missing.
 * Repository results are unwrapped and re-wrapped for the caller. getDetails and postBet also log
 * analytics events after the callback has been given its result.
 */
package com.orange.omnis.feature.universe_gamification_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.universe_gamification_domain.model.AvailableGame
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecUI
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecification
import com.orange.omnis.feature.universe_gamification_domain.model.MultilineError
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGame
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGameBet
import com.orange.omnis.feature.universe_gamification_domain.model.request.Bet
import com.orange.omnis.feature.universe_gamification_domain.model.request.Channel
import com.orange.omnis.feature.universe_gamification_domain.model.request.PublicKey
import com.orange.omnis.feature.universe_gamification_domain.model.request.QualificationItem
import com.orange.omnis.feature.universe_gamification_domain.utils.GamificationError
import com.orange.omnis.feature.universe_gamification_domain.utils.httpStatusErrorOrNull
import com.orange.omnis.feature.universe_gamification_domain.utils.toGameSpecsUI
import com.orange.omnis.feature.universe_gamification_domain.utils.WheelBetErrorEvent
import com.orange.omnis.feature.universe_gamification_domain.utils.WheelBetSuccessEvent
import com.orange.omnis.feature.universe_gamification_domain.utils.WheelOfPrizesErrorEvent
import com.orange.omnis.feature.universe_gamification_domain.utils.WheelOfPrizesSuccessEvent
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.universe.care.domain.CareService

/**
 * Wires authentication, user, care and repository services together. analyticsLogger is nullable,
 * and every event call goes through ?. so that a null logger silently skips analytics without
 * changing what callers receive.
 */
class GamificationServiceImpl(
    private val authService: AuthenticationService,
    private val gamificationRepository: GamificationRepository,
    private val userService: UserService,
    private val analyticsLogger: AnalyticsLogger?,
    private val careService: CareService
) : GamificationService {
    /**
     * Fetches the games of one game specification for the resolved account and hands the
     * repository's list, or its exception, to onComplete.
     */
    override fun getAvailableGames(
        gameSpecificationId: String,
        language: String,
        onComplete: (Result<List<AvailableGame>>) -> Unit
    ) {
        // The second lambda is the branch this code supplies for when executeWithLoggedUser does
        // not run the first one, and it maps that case to UnauthorizedUser.
        userService.executeWithLoggedUser(
            {
                userService.loggedUser.value?.let {
                    // The preferred plan's id wins over the main MSISDN. For example, with plan id
                    // "P1" and MSISDN "0123456789" the request uses "P1", and with no preferred
                    // plan it uses "0123456789".
                    val accountId = careService.preferredPlan.value?.id ?: it.mainMsisdn
                    // A null or empty id from both sources cannot address an account, so the
                    // request is not sent and the caller gets UnauthorizedUser instead.
                    if (!accountId.isNullOrEmpty()) {
                        gamificationRepository.getAvailableGames(
                            gameSpecificationId = gameSpecificationId,
                            accountId = accountId,
                            acceptLanguage = language
                        ) {
                            // The two branches cover a Result either way, since a failed Result
                            // carries a non-null exception. The value or the exception is passed
                            // on unchanged.
                            when {
                                it.isSuccess -> {
                                    onComplete(Result.success(it.getOrThrow()))
                                }
                                it.exceptionOrNull() != null -> {
                                    onComplete(Result.failure(it.exceptionOrNull()!!))
                                }
                            }
                        }
                    } else {
                        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                    }
                }
            },
            {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Loads one wheel game for the resolved account, returns it to the caller, and records a
     * success or error analytics event for it.
     */
    override fun getDetails(
        gameSpecificationId: String,
        gameId: String,
        language: String,
        onComplete: (Result<WheelGame>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            {
                // The user is named here because the analytics calls below need its mainPlanType
                // inside the nested callbacks.
                userService.loggedUser.value?.let { user ->
                    val accountId = careService.preferredPlan.value?.id ?: user.mainMsisdn
                    if (!accountId.isNullOrEmpty()) {
                        gamificationRepository.getDetails(
                            gameSpecificationId = gameSpecificationId,
                            gameId = gameId,
                            accountId = accountId,
                            acceptLanguage = language
                        ) {
                            when {
                                it.isSuccess -> {
                                    val wheelResult = it.getOrThrow()
                                    // The event's plan name comes from the user's main plan type,
                                    // not from the preferred plan. Its msisdn field carries the
                                    // resolved account id, which may be a plan id rather than a
                                    // phone number.
                                    analyticsLogger?.logEvent(
                                        WheelOfPrizesSuccessEvent(
                                            gameName = wheelResult.name,
                                            gameSpecId = wheelResult.gameSpecification.id,
                                            gameState = wheelResult.state,
                                            planName = user.mainPlanType?.name,
                                            msisdn = accountId
                                        )
                                    )

                                    onComplete(Result.success(wheelResult))
                                }
                                it.exceptionOrNull() != null -> {
                                    // The caller is answered first. An error event is logged only
                                    // when httpStatusErrorOrNull yields a GamificationError, so
                                    // other failures reach the caller without any analytics.
                                    onComplete(Result.failure(it.exceptionOrNull()!!))

                                    (it.httpStatusErrorOrNull() as? GamificationError)?.let {
                                        analyticsLogger?.logError(
                                            WheelOfPrizesErrorEvent(
                                                errorCode = it.code.toString(),
                                                gameSpecId = gameSpecificationId,
                                                planType = user.mainPlanType?.name,
                                                msisdn = accountId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                    }
                }
            },
            {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Lists the game specifications available to the resolved account in the given language.
     */
    override fun getGameSpecification(
        language: String,
        onComplete: (Result<List<GameSpecification>>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            {
                // Unlike getAvailableGames and getDetails, this method ends the let with an elvis.
                // A null logged user therefore still produces an UnauthorizedUser callback.
                userService.loggedUser.value?.let {
                    val accountId = careService.preferredPlan.value?.id ?: it.mainMsisdn
                    if (!accountId.isNullOrEmpty()) {
                        gamificationRepository.getGameSpecification(
                            accountId = accountId,
                            acceptLanguage = language
                        ) {
                            when {
                                it.isSuccess -> {
                                    onComplete(Result.success(it.getOrThrow()))
                                }
                                it.exceptionOrNull() != null -> {
                                    onComplete(Result.failure(it.exceptionOrNull()!!))
                                }
                            }
                        }
                    } else {
                        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                    }
                } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
            {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Places a bet on a wheel game. It needs both a non-empty main MSISDN and a preferred plan id;
     * unlike the read methods, it has no fallback from one to the other.
     */
    override fun postBet(
        gameSpecificationId: String,
        gameId: String,
        type: String,
        schemaLocation: String,
        language: String,
        onComplete: (Result<WheelGameBet>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            {
                userService.loggedUser.value?.let { user ->
                    val mainMsisdn = user.mainMsisdn
                    // The preferred plan supplies both the account the bet is charged to and the
                    // plan type that decides whether getBet sets a requestor public key.
                    val accountId = careService.preferredPlan.value?.id
                    val planType = careService.preferredPlan.value?.type
                    if (!mainMsisdn.isNullOrEmpty()) {
                        if (accountId != null) {
                            // The repository's msisdn argument receives the preferred plan id, not
                            // the user's main MSISDN. The main MSISDN only feeds the public key
                            // inside the bet.
                            gamificationRepository.postBet(
                                msisdn = accountId,
                                gameSpecificationId = gameSpecificationId,
                                gameId = gameId,
                                bet = getBet(
                                    planType,
                                    type,
                                    accountId,
                                    gameId,
                                    schemaLocation,
                                    mainMsisdn
                                ),
                                acceptLanguage = language
                            ) {
                                when {
                                    it.isSuccess -> {
                                        val gameBet = (it.getOrThrow())
                                        // The bet is delivered to the caller before the success
                                        // event is built. That event reads the won product's id
                                        // and name from betResponseCharacteristics.
                                        onComplete(Result.success(gameBet))

                                        analyticsLogger?.logError(
                                            WheelBetSuccessEvent(
                                                gameId = gameId,
                                                betId = gameBet.id,
                                                productId = gameBet.betResponseCharacteristics.product.id,
                                                productName = gameBet.betResponseCharacteristics.product.name,
                                                msisdn = accountId,
                                                planType = user.mainPlanType?.name
                                            )
                                        )
                                    }
                                    it.exceptionOrNull() != null -> {
                                        onComplete(Result.failure(it.exceptionOrNull()!!))

                                        (it.httpStatusErrorOrNull() as? GamificationError)?.let {
                                            // Error events carry the GamificationError's code as
                                            // text and its message, with a null message becoming
                                            // an empty description.
                                            analyticsLogger?.logError(
                                                WheelBetErrorEvent(
                                                    gameId = gameId,
                                                    errorCode = it.code.toString(),
                                                    description = it.message.orEmpty(),
                                                    msisdn = accountId,
                                                    planType = user.mainPlanType?.name,
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // A missing preferred plan id blocks the bet even when the main MSISDN
                            // is present.
                            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                        }
                    } else {
                        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                    }
                }
            },
            {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Builds the Bet request body. Its msisdn is the account id chosen by postBet, and mainMsisdn
     * is used only to derive requestorPublicKey. For example, a non-prepaid plan with main MSISDN
     * "0123456789" gives "23456789", while a shorter value such as "12345" is kept whole by
     * takeLast.
     */
    private fun getBet(
        planType: Plan.Type?,
        type: String,
        msisdn: String,
        gameId: String,
        schemaLocation: String,
        mainMsisdn: String
    ) = Bet.Builder(
        gameId = gameId,
        msisdn = msisdn,
        type = type,
        schemaLocation = schemaLocation,
        requestorPublicKey = if (planType == Plan.Type.PREPAID || planType == Plan.Type.VOICE) {
            // Prepaid and voice plans send no msisdn in the bet. Every other plan type sends the
            // main MSISDN passed through takeLast(8). A null plan type also falls into that
            // second branch.
            null
        } else {
            mainMsisdn.takeLast(8)
        }
    ).build()

    /**
     * Sends the qualification items for the resolved account. It then merges the returned
     * eligibility data with the caller's gameSpecifications through toGameSpecsUI, so the UI list
     * reflects both inputs.
     */
    override fun postGameQualification(
        qualificationItems: List<QualificationItem>,
        gameSpecifications: List<GameSpecification>,
        language: String,
        onComplete: (Result<List<GameSpecUI>>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            {
                userService.loggedUser.value?.let {
                    val accountId = careService.preferredPlan.value?.id ?: it.mainMsisdn
                    if (!accountId.isNullOrEmpty()) {
                        // The request options are a plain map whose three keys are handed to the
                        // repository as they are. The public key wraps the same account id that
                        // addresses the request.
                        val options = hashMapOf<String, Any>().apply {
                            put("publicKey", PublicKey(accountId))
                            put("channel", Channel())
                            put(
                                "gameSpecificationQualificationItem",
                                qualificationItems
                            )
                        }
                        gamificationRepository.postGameQualification(
                            accountId = accountId,
                            qualificationOption = options,
                            acceptLanguage = language
                        ) {
                            when {
                                it.isSuccess -> {
                                    // toGameSpecsUI receives the specifications supplied by the
                                    // caller, not ones fetched here. Callers must pass the list
                                    // they got from getGameSpecification for the result to line
                                    // up.
                                    onComplete(
                                        Result.success(
                                            toGameSpecsUI(
                                                gameSpecifications,
                                                it.getOrThrow()
                                            )
                                        )
                                    )
                                }
                                it.exceptionOrNull() != null -> {
                                    onComplete(Result.failure(it.exceptionOrNull()!!))
                                }
                            }
                        }
                    } else {
                        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                    }
                } ?: onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
            {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Checks whether the user may play, returning the repository's EligibilityStatus. Before any
     * request is sent, it applies a line check tied to the authentication type.
     */
    override fun postGameQualificationPlay(
        qualificationItems: List<QualificationItem>,
        language: String,
        onComplete: (Result<EligibilityStatus>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            {
                userService.loggedUser.value?.let {
                    // There is no MSISDN fallback here. A missing preferred plan leaves accountId
                    // null, which the checks below treat as a failure.
                    val accountId = careService.preferredPlan.value?.id
                    val mainMsisdn = it.mainMsisdn

                    // Outside SSO, only the main line may be used to play
                    if (authService.currentAnalyticsAuthenticationType != AnalyticsAuthenticationType.SSO &&
                        accountId != mainMsisdn) {
                        // The comparison also fails when accountId is null, so outside SSO a
                        // missing preferred plan ends here, not in UnauthorizedUser. For example,
                        // without SSO, plan "B2" against main MSISDN "A1" is rejected, while under
                        // SSO the same pair goes on to the id checks.
                        onComplete(Result.failure(MultilineError(333)))
                    } else if (!mainMsisdn.isNullOrEmpty()) {
                        if (!accountId.isNullOrEmpty()) {
                            val options = hashMapOf<String, Any>().apply {
                                put("publicKey", PublicKey(accountId))
                                put("channel", Channel())
                                put(
                                    "gameSpecificationQualificationItem",
                                    qualificationItems
                                )
                            }
                            // The request is addressed to the main MSISDN, while the publicKey in
                            // the options carries the preferred plan id. The two differ only when
                            // SSO let a non-main line through.
                            gamificationRepository.postGameQualification(
                                accountId = mainMsisdn,
                                qualificationOption = options,
                                acceptLanguage = language
                            ) {
                                when {
                                    it.isSuccess -> {
                                        onComplete(Result.success(it.getOrThrow()))
                                    }
                                    it.exceptionOrNull() != null -> {
                                        onComplete(Result.failure(it.exceptionOrNull()!!))
                                    }
                                }
                            }
                        } else {
                            // Reached only under SSO, because outside SSO a null or empty
                            // accountId that differs from a non-empty main MSISDN was already
                            // rejected above.
                            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                        }
                    } else {
                        // An empty main MSISDN fails here whatever the preferred plan is, unless
                        // the non-SSO line check already answered the caller.
                        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                    }
                }
            },
            {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }
}
