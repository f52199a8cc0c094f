/*
 * Builds consumption plans and the user's plan list from line information fetched through
 * FlamingoRepository, either from its cache or by live requests. Mapped DTOs are enriched through
 * CareDataMerger, stored through ConsumptionPlanDao and reordered by the MSISDN order stored for
 * the main line. Callback entry points do their work in the inherited scope and deliver results by
 * launching onComplete on a chosen dispatcher, while the blocking overloads wrap those same
 * callbacks with runBlocking. getUserPlans uses a configuration flag to choose between requesting
 * every linked line separately and mapping linked lines from the main line's response.
 */
package com.orange.omnis.universe.care.data.flamingo

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import com.orange.omnis.universe.care.data.LocalCareRepository
import com.orange.omnis.universe.care.data.flamingo.mapper.FlamingoBalanceMapper
import com.orange.omnis.universe.care.data.flamingo.mapper.FlamingoConsumptionPlanMapper
import com.orange.omnis.universe.care.database.CareDataMerger
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.mapstruct.factory.Mappers
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FlamingoCareRepository(
    private val context: Context,
    private val flamingoRepository: FlamingoRepository,
    private val consumptionPlanDao: ConsumptionPlanDao,
    private val careDataMerger: CareDataMerger,
    private val userService: UserService,
) : LocalCareRepository(consumptionPlanDao), KodeinAware {

    /**
     * The Kodein container is taken from the context so that omnisConfiguration below can be
     * resolved from it.
     */
    override val kodein: Kodein = context.kodein

    /**
     * MapStruct returns generated implementations of the mapper interfaces, and each is created
     * once per repository.
     */
    private val consumptionPlanMapper = Mappers.getMapper(FlamingoConsumptionPlanMapper::class.java)
    private val balancesMapper = Mappers.getMapper(FlamingoBalanceMapper::class.java)

    /**
     * Resolved from Kodein on first access, which happens when getUserPlans chooses a loading
     * strategy.
     */
    private val omnisConfiguration: OmnisConfiguration by kodein.instance()

    /**
     * runBlocking can throw InterruptedException when the waiting thread is interrupted. The
     * callback is delivered on Dispatchers.IO and the continuation is resumed with getOrNull, so
     * any failure, including ResourceNotFound, comes back as null.
     */
    @Throws(InterruptedException::class)
    override fun getCachedConsumptionPlan(userId: String, userMainMsisdn: String?, planId: String): ConsumptionPlan? {
        return runBlocking {
            suspendCoroutine { continuation ->
                getCachedConsumptionPlan(userId, userMainMsisdn, planId, Dispatchers.IO) { result ->
                    continuation.resume(result.getOrNull())
                }
            }
        }
    }

    /**
     * Same blocking bridge for the plan list. A missing main MSISDN or a cache miss gives null,
     * and those failures call back synchronously inside suspendCoroutine, which may resume before
     * it suspends.
     */
    override fun getCachedUserPlans(userId: String, userMainMsisdn: String?): List<Plan>? {
        return runBlocking {
            suspendCoroutine { continuation ->
                getCachedUserPlans(userId, userMainMsisdn, Dispatchers.IO) { result ->
                    continuation.resume(result.getOrNull())
                }
            }
        }
    }

    /**
     * The public callback form delivers its result on Dispatchers.Default.
     */
    override fun getCachedConsumptionPlan(userId: String, userMainMsisdn: String?, planId: String, onComplete: (Result<ConsumptionPlan>) -> Unit) {
        getCachedConsumptionPlan(userId, userMainMsisdn, planId, Dispatchers.Default, onComplete)
    }

    private fun getCachedConsumptionPlan(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        dispatcher: CoroutineDispatcher,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    ) {
        // Looks up planId in the cache for the main MSISDN and the uppercased language.
        // insertInDatabase is false, so a cached read never writes a plan row.
        scope.launch {
            val consumptionPlan = flamingoRepository.getCachedLineInformation(
                planId,
                userMainMsisdn,
                language
            )?.let {
                getEnrichedConsumptionPlan(it, userId, planId, insertInDatabase = false)
            }
            // A cache miss is reported as ResourceNotFound rather than as a null success.
            val result = if (consumptionPlan == null) {
                Result.failure(OmnisError.ResourceNotFound())
            } else {
                Result.success(consumptionPlan)
            }
            // onComplete runs in a child coroutine on the given dispatcher, so this argument, not
            // the scope, decides the callback's thread.
            launch(dispatcher) { onComplete(result) }
        }
    }

    override fun getCachedUserPlans(userId: String, userMainMsisdn: String?, onComplete: (Result<List<Plan>>) -> Unit) {
        getCachedUserPlans(userId, userMainMsisdn, Dispatchers.Default, onComplete)
    }

    private fun getCachedUserPlans(
        userId: String,
        userMainMsisdn: String?,
        dispatcher: CoroutineDispatcher,
        onComplete: (Result<List<Plan>>) -> Unit
    ) {
        // These checks run on the calling thread before any coroutine starts, so onComplete may be
        // invoked synchronously.
        if (userMainMsisdn == null) {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            return
        }
        // The main line is looked up with the main MSISDN as both the plan ID and the user line.
        val lineInformationDto = flamingoRepository.getCachedLineInformation(
            userMainMsisdn,
            userMainMsisdn,
            language
        )

        if (lineInformationDto == null) {
            onComplete(Result.failure(OmnisError.ResourceNotFound()))
            return
        }

        // The main plan comes first and linked plans follow, with a missing linked list treated as
        // empty. A line with two linked offers therefore yields three plans before sorting.
        val mainPlan = consumptionPlanMapper.mapMainPlanFromDto(lineInformationDto.heldTelcoMainOffer)
        val linkedPlans = consumptionPlanMapper.mapLinkedPlansFromDto(lineInformationDto.heldTelcoMainOffer.linkedHeldTelcoMainOffers.orEmpty())
        val retrievedPlans = listOf(mainPlan) + linkedPlans
        getSortedEnrichedPlans(userId, userMainMsisdn, retrievedPlans, dispatcher, onComplete)
    }

    private suspend fun getEnrichedConsumptionPlan(
        lineInformation: LineInformationDto,
        userId: String,
        planId: String,
        insertInDatabase: Boolean,
    ): ConsumptionPlan {
        // Only the single mapped main plan is enriched, and first() takes it back out of the
        // one-element result.
        val plan = consumptionPlanMapper.mapMainPlanFromDto(lineInformation.heldTelcoMainOffer).let {
            careDataMerger.getEnrichedPlans(userId, listOf(it)).first()
        }
        // Balances are localised with the preferred locale and the line's refresh date, then
        // enriched under both userId and planId.
        val balances = balancesMapper.mapBalancesFromDto(
            context,
            preferredLocale,
            lineInformation.balances,
            lineInformation.refreshDate,
        ).let {
            careDataMerger.getEnrichedBalances(userId, planId, it)
        }

        // Only getConsumptionPlan passes true, so cached reads never insert here.
        if (insertInDatabase) {
            consumptionPlanDao.insertIfNotExists(consumptionPlanMapper.mapToDbo(plan, userId))
        }

        // The result copies every plan field and replaces balances with a mutable copy of the
        // enriched list.
        return ConsumptionPlan(
            id = plan.id,
            name = plan.name,
            type = plan.type,
            typeId = plan.typeId,
            description = plan.description,
            msisdn = plan.msisdn,
            subplans = plan.subplans,
            label = plan.label,
            balances = balances.toMutableList(),
            validityDate = plan.validityDate,
            specialStatuses = plan.specialStatuses,
        )
    }

    /**
     * Uppercased with Locale.ROOT so the result does not depend on the device locale's case rules;
     * a French locale gives FR.
     */
    private val language get() = preferredLocale.language.uppercase(Locale.ROOT)

    /**
     * Falls back to the JVM default locale while the user's preferred language is null.
     */
    private val preferredLocale get() = userService.preferredLanguage.value ?: Locale.getDefault()

    private fun getSortedEnrichedPlans(
        userId: String,
        userMainMsisdn: String,
        retrievedPlans: List<Plan>,
        dispatcher: CoroutineDispatcher,
        onComplete: (Result<List<Plan>>) -> Unit
    ) {
        scope.launch {
            val enrichedPlans = careDataMerger.getEnrichedPlans(userId, retrievedPlans)
            // When a stored record exists for the main line, plans follow its orderedMsisdns.
            // MSISDNs missing from that list get the key enrichedPlans.size, so they go last and
            // keep their order because sortedBy is stable. Example: stored [B, A] and plans [A, B,
            // C] give keys 1, 0, 3 and the order B, A, C. Without a record the enriched order is
            // kept.
            val sortedPlans = consumptionPlanDao.findById(userMainMsisdn, userId)?.let { flamingoConsumptionPlan ->
                enrichedPlans.sortedBy { enrichedPlan ->
                    flamingoConsumptionPlan.orderedMsisdns.indexOf(enrichedPlan.msisdn)
                        .takeIf { it >= 0 } ?: enrichedPlans.size
                }
            } ?: enrichedPlans
            launch(dispatcher) { onComplete(Result.success(sortedPlans)) }
        }
    }

    override fun getConsumptionPlan(userId: String, userMainMsisdn: String?, planId: String, onComplete: (Result<ConsumptionPlan>) -> Unit) {
        // Live request for planId. A success is enriched and inserted, and a failure passes on the
        // request's own exception.
        flamingoRepository.getLineInformation(planId, userMainMsisdn, language) { result ->
            scope.launch {
                val consumptionPlanResult = if (result.isSuccess) {
                    getEnrichedConsumptionPlan(result.getOrThrow(), userId, planId, insertInDatabase = true)
                        .let { Result.success(it) }
                } else {
                    // isSuccess was false, so exceptionOrNull is non-null here.
                    Result.failure(result.exceptionOrNull()!!)
                }
                launch(Dispatchers.Default) { onComplete(consumptionPlanResult) }
            }
        }
    }

    override fun getUserPlans(userId: String, userMainMsisdn: String?, needsUpdatedInfo: Boolean?, onComplete: (Result<List<Plan>>) -> Unit) {
        // A null flamingoConfiguration or a false flag selects the single-request path.
        // needsUpdatedInfo is used only by the all-data path.
        if (omnisConfiguration.flamingoConfiguration?.allPlansAreRequestedAtOnce == true) {
            getUserPlansWithAllData(userId, userMainMsisdn, needsUpdatedInfo, onComplete)
        } else {
            getUserPlansWithLessData(userId, userMainMsisdn, onComplete)
        }
    }

    private fun getUserPlansWithAllData(userId: String, userMainMsisdn: String?, needsUpdatedInfo: Boolean?, onComplete: (Result<List<Plan>>) -> Unit) {
        if (userMainMsisdn == null) {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            return
        }
        val retrievedPlans = mutableListOf<Plan>()
        // Number of line information requests still pending; plans are sorted once it reaches zero
        var requestCount = 0

        // Filled once the main response arrives, then passed to sortPlans to order linked plans by
        // offer position.
        var linkedOffers = emptyList<LinkedHeldTelcoMainOfferDto>()

        val onGetLineInfoComplete = { msisdn: String, name: String, result: Result<LineInformationDto> ->
            requestCount -= 1

            result.onSuccess { response: LineInformationDto ->
                retrievedPlans.add(
                    consumptionPlanMapper.mapMainPlanFromDto(response.heldTelcoMainOffer)
                )
            }

            result.onFailure {
                // A failed line reuses the cached plan with the same MSISDN, found through the
                // blocking getCachedUserPlans. If there is none, a minimal Plan is built whose id
                // and msisdn are the line MSISDN.
                retrievedPlans.add(
                    getCachedUserPlans(userId, userMainMsisdn)?.firstOrNull { plan -> plan.msisdn == msisdn }
                        ?: Plan(id = msisdn, name = name, msisdn = msisdn)
                )
            }

            if (requestCount == 0) {
                // Sorting starts only when the last pending request has reported.
                sortPlans(
                    retrievedPlans = retrievedPlans,
                    onComplete = onComplete,
                    userId = userId,
                    linkedOffers = linkedOffers,
                    userMainMsisdn = userMainMsisdn
                )
            }
        }

        // On failure of the main line request, the main line falls back like any other failed
        // line.
        val onGetMainLineInfoComplete: (Result<LineInformationDto>) -> Unit = { result ->
            result.onSuccess { response: LineInformationDto ->
                linkedOffers = response.heldTelcoMainOffer.linkedHeldTelcoMainOffers.orEmpty()
                // The counter is set before the main result is handled and before any linked
                // request is sent. With no linked offers it reaches zero on the main line and
                // sorting starts at once. Example: two linked offers set it to 3, the main line
                // brings it to 2 and each linked reply lowers it by one.
                requestCount = linkedOffers.size + 1

                onGetLineInfoComplete(
                    userMainMsisdn,
                    response.heldTelcoMainOffer.productOffering.name,
                    result,
                )

                // Each linked line is requested separately, without needsUpdatedInfo, using its
                // identifier value as the plan ID.
                linkedOffers.forEach { linkedPlan ->
                    flamingoRepository.getLineInformation(
                        linkedPlan.identifier.value,
                        userMainMsisdn,
                        language,
                    ) {
                        onGetLineInfoComplete(linkedPlan.identifier.value, linkedPlan.productOfferingName, it)
                    }
                }
            }
            result.onFailure {
                // Only the main line is pending after a failure, so the following call reaches
                // zero and sorts, using the MSISDN as the plan name.
                requestCount = 1
                onGetLineInfoComplete(userMainMsisdn, userMainMsisdn, result)
            }
        }

        // Only this main request forwards needsUpdatedInfo.
        flamingoRepository.getLineInformation(
            userMainMsisdn,
            userMainMsisdn,
            language,
            needsUpdatedInfo,
            onGetMainLineInfoComplete,
        )

    }

    /**
     * Makes one request for the main line and maps linked plans from the offers in that response
     * instead of requesting each line.
     */
    private fun getUserPlansWithLessData(userId: String, userMainMsisdn: String?, onComplete: (Result<List<Plan>>) -> Unit) {
        if (userMainMsisdn == null) {
            onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            return
        }
        val retrievedPlans = mutableListOf<Plan>()

        var linkedOffers = emptyList<LinkedHeldTelcoMainOfferDto>()

        // This is called for both success and failure of the main request below, so a failed
        // main request uses the cached fallback.
        val onGetLineInfoComplete = { msisdn: String, name: String, result: Result<LineInformationDto> ->
            result.onSuccess { response: LineInformationDto ->
                retrievedPlans.add(
                    consumptionPlanMapper.mapMainPlanFromDto(response.heldTelcoMainOffer)
                )
                // Kept in the outer variable so sortPlans can order linked plans by offer
                // position. On failure it stays empty.
                linkedOffers = response.heldTelcoMainOffer.linkedHeldTelcoMainOffers.orEmpty()

                linkedOffers.forEach { linkedPlan ->
                    retrievedPlans.add(consumptionPlanMapper.mapLinkedPlanFromDto(linkedPlan))
                }
            }

            result.onFailure {
                retrievedPlans.add(
                    getCachedUserPlans(userId, userMainMsisdn)?.firstOrNull { plan -> plan.msisdn == msisdn }
                        ?: Plan(id = msisdn, name = name, msisdn = msisdn)
                )
            }

            sortPlans(retrievedPlans, onComplete, userId, linkedOffers, userMainMsisdn)
        }

        flamingoRepository.getLineInformation(
            userMainMsisdn,
            userMainMsisdn,
            language,
        ) { result ->
            result.onSuccess { response ->
                onGetLineInfoComplete(
                    userMainMsisdn,
                    response.heldTelcoMainOffer.productOffering.name,
                    result,
                )
            }
            result.onFailure {
                onGetLineInfoComplete(userMainMsisdn, userMainMsisdn, result)
            }
        }
    }

    private fun sortPlans(
        retrievedPlans: List<Plan>,
        onComplete: (Result<List<Plan>>) -> Unit,
        userId: String,
        linkedOffers: List<LinkedHeldTelcoMainOfferDto>,
        userMainMsisdn: String
    ) {
        // An empty list fails with ResourceNotFound synchronously, before any coroutine is
        // launched.
        if (retrievedPlans.isEmpty()) {
            onComplete(Result.failure(OmnisError.ResourceNotFound()))
            return
        }

        scope.launch {
            // Every plan is inserted concurrently, and all inserts finish before enrichment and
            // the stored-order lookup run.
            retrievedPlans.map {
                async {
                    consumptionPlanDao.insertIfNotExists(consumptionPlanMapper.mapToDbo(it, userId))
                }
            }.awaitAll()

            val enrichedPlans = careDataMerger.getEnrichedPlans(userId, retrievedPlans)

            // Plans are ordered by their position in linkedOffers, and a plan not found there gets
            // -1 and goes first. Example: linked [X, Y] and plans [Y, main, X] give keys 1, -1, 0
            // and the order main, X, Y.
            val sortedRetrievedPlans = enrichedPlans.sortedBy {
                linkedOffers.indexOfFirst { linked -> linked.identifier.value == it.msisdn }
            }

            // getSortedEnrichedPlans enriches the plans again and may reorder them by the MSISDN
            // order stored for the main line, delivering on Dispatchers.Default.
            getSortedEnrichedPlans(
                userId,
                userMainMsisdn,
                sortedRetrievedPlans,
                Dispatchers.Default,
                onComplete
            )
        }
    }
}
