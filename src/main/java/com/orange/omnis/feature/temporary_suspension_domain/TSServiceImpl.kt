/*
 * Implements the temporary suspension service by turning each domain request into a repository
 * call and mapping the repository's DTO result back into a domain model through Mapper or
 * ProductMapper. Nearly every operation runs inside userService.executeWithLoggedUser, takes the
 * MSISDN from the care service's preferred plan with the user's main MSISDN as fallback, and fails
 * with OmnisError.UnauthorizedUser when no user is logged in or the chosen number is null or
 * empty. The repository answers through callbacks, so each method builds a consume lambda that
 * forwards one success or one failure to onComplete. Calls that send a number send only its last
 * eight characters; the others use the number only as a gate. The class keeps no state of its own
 * beyond its four injected services.
 */
package com.orange.omnis.feature.temporary_suspension_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.temporary_suspension_domain.mapper.Mapper
import com.orange.omnis.feature.temporary_suspension_domain.mapper.ProductMapper
import com.orange.omnis.feature.temporary_suspension_domain.model.ConfirmationProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationValue
import com.orange.omnis.feature.temporary_suspension_domain.model.ProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.ProcessFlowSpecification
import com.orange.omnis.feature.temporary_suspension_domain.model.TaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feature.temporary_suspension_domain.model.product_catalog.ProductCatalog
import com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory.ProductInventory
import com.orange.omnis.feaure.temporary_suspension_data.TSRepository
import com.orange.omnis.feaure.temporary_suspension_data.model.PathTaskFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecificationDto
import com.orange.omnis.feaure.temporary_suspension_data.model.ProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory.ProductInventoryItemDto
import com.orange.omnis.feaure.temporary_suspension_data.model.GetProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog.ProductCatalogDto
import com.orange.omnis.feaure.temporary_suspension_data.model.body.ProcessFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.body.TaskFlowBody
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.universe.care.domain.CareService

/**
 * Holds only injected collaborators and no mutable state; authService is read only by
 * getProcessFlowSpecification to tell SSO sessions apart.
 */
class TSServiceImpl internal constructor(
    private val authService: AuthenticationService,
    private val userService: UserService,
    private val careService: CareService,
    private val repository: TSRepository,
) : TSService {

    /**
     * Set the [value] on the task flow with [taskFlowId].
     */
    override fun pathTaskFlowById(
        language: String,
        taskFlowId: String,
        value: Value,
        onComplete: (Result<TaskFlow>) -> Unit,
    ) {
        // Adapts the repository's PathTaskFlowDto result: a success is mapped with
        // Mapper.toTaskFlow and a failure passes its exception through unchanged, so onComplete
        // runs once per repository answer.
        val consume: (Result<PathTaskFlowDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toTaskFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        // The preferred plan id wins over the main MSISDN; the number is only checked for presence
        // and is not put into the request, since taskFlowId alone addresses the task.
        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (msisdn.isNullOrEmpty().not()) {
                    // The characteristic body copies the Value one to one, with flowSpecId
                    // becoming the characteristic id and id becoming the value id.
                    val taskFlowBody = TaskFlowBody.CharacteristicBuilder(
                        id = value.flowSpecId,
                        valueId = value.id,
                        valueType = value.valueType,
                        value = value.value,
                        name = value.name,
                    )
                    // Language is upper-cased before reaching the repository, so "fr" is sent as
                    // "FR"; getProcessFlow, getProcessFlowSpecification and the path argument of
                    // startProcessFlow pass it unchanged instead.
                    repository.pathTaskFlowById(language.uppercase(), taskFlowId, taskFlowBody.build(), consume)
                } else {
                    // Reached when a user is logged in but neither the preferred plan nor the main
                    // MSISDN gives a non-empty number.
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Set [catalog] on task flow with [taskFlowId].
     */
    override fun pathTaskFlowById(
        language: String,
        taskFlowId: String,
        catalog: ProductCatalog?,
        onComplete: (Result<TaskFlow>) -> Unit,
    ) {
        // Same adapter as the characteristic overload: success is mapped with Mapper.toTaskFlow,
        // failure is forwarded as is.
        val consume: (Result<PathTaskFlowDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toTaskFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (msisdn.isNullOrEmpty().not()) {
                    // Uses the fixed characteristic id CH_50008_PRODUCT; a null catalog still
                    // sends the request, with productOfferingId and name left null.
                    val taskFlowBody = TaskFlowBody.ProductBuilder(
                        id = "CH_50008_PRODUCT",
                        productOfferingId = catalog?.id,
                        name = catalog?.name,
                    )
                    // The built product body goes through the same patch endpoint as the
                    // characteristic and confirmation bodies.
                    repository.pathTaskFlowById(
                        language.uppercase(),
                        taskFlowId,
                        taskFlowBody.build(),
                        consume,
                    )
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    // Keeps the last 8 digits of the number
    private fun msisdn(msisdn: String) = msisdn.substring(msisdn.length - 8, msisdn.length)

    /** Close a task, updating its state to closed.
     *
     * If no errors, will return TaskFlow object in case of success.
     * @param language user's language
     * @param taskFlowId task's id
     * @param onComplete (result) -> Unit success or fail
     * **/
    override fun closeTaskFlow(language: String, taskFlowId: String, onComplete: (Result<TaskFlow>) -> Unit) {
        // No login or MSISDN check happens here; the repository is called directly and its answer
        // is mapped with Mapper.toTaskFlow or forwarded as a failure.
        repository.closeTaskFlow(language.uppercase(), taskFlowId) {
            if (it.isSuccess) onComplete(Result.success(Mapper.toTaskFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }
    }

    /**
     * Confirms a task flow by patching it with a fixed confirmation characteristic rather than
     * caller data; the result is mapped like the other task-flow patches.
     */
    override fun confirmTaskFlow(
        language: String,
        taskFlowId: String,
        onComplete: (Result<TaskFlow>) -> Unit,
    ) {
        val consume: (Result<PathTaskFlowDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toTaskFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (msisdn.isNullOrEmpty().not()) {
                    // All four characteristic fields are constants, so every confirmation sends
                    // the same body, with the value set to "confirmed".
                    val taskFlowBody = TaskFlowBody.CharacteristicBuilder(
                        id = "CH_50011_CONFIRMATION_STATE",
                        valueId = "CH_50011_CONFIRMATION_STATE_VALUE01",
                        valueType = "CharacteristicString",
                        value = "confirmed",
                    )
                    repository.pathTaskFlowById(language.uppercase(), taskFlowId, taskFlowBody.build(), consume)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Patches the task flow with a NotificationValue through the task body builder; unlike the
     * characteristic patch, no name is sent.
     */
    override fun finishTaskFlow(
        language: String,
        taskFlowId: String,
        value: NotificationValue,
        onComplete: (Result<TaskFlow>) -> Unit,
    ) {
        val consume: (Result<PathTaskFlowDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toTaskFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (msisdn.isNullOrEmpty().not()) {
                    // flowSpecId becomes the body id and id becomes the value id, the same field
                    // mapping the characteristic overload uses.
                    val taskFlowBody = TaskFlowBody.TaskBuilder(
                        id = value.flowSpecId,
                        valueId = value.id,
                        valueType = value.valueType,
                        value = value.value,
                    )
                    repository.pathTaskFlowById(language.uppercase(), taskFlowId, taskFlowBody.build(), consume)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Reads a process flow and maps it with toConfirmationProcessFlow; getProcessFlowById hits the
     * same repository call but maps with toProcessFlow.
     */
    override fun getConfirmationProcessFlowById(
        language: String,
        processFlowId: String,
        onComplete: (Result<ConfirmationProcessFlow>) -> Unit,
    ) {
        // Only the mapper differs from getProcessFlowById's adapter; the failure path is
        // identical.
        val consume: (Result<GetProcessFlowDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toConfirmationProcessFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (msisdn.isNullOrEmpty().not()) {
                    // The number gates the call but is not sent; processFlowId alone selects the
                    // flow.
                    repository.getProcessFlowById(language.uppercase(), processFlowId, consume)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Lists process flow specifications for the chosen number; the result is the whole list mapped
     * in one call to Mapper.toProcessFlowSpecification.
     */
    override fun getProcessFlow(
        language: String,
        onComplete: (Result<List<ProcessFlowSpecification>>) -> Unit,
    ) {
        val consume: (Result<List<ProcessFlowDto>>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toProcessFlowSpecification(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (!msisdn.isNullOrEmpty()) {
                    // A number such as 34612345678 is sent as 12345678; msisdn() needs at least
                    // eight characters, because substring throws on a shorter string.
                    repository.getProcessFlow(language, msisdn(msisdn), consume)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Shares the repository call with getConfirmationProcessFlowById and differs only in mapping
     * the result with Mapper.toProcessFlow.
     */
    override fun getProcessFlowById(language: String, processFlowId: String, onComplete: (Result<ProcessFlow>) -> Unit) {
        val consume: (Result<GetProcessFlowDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toProcessFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (msisdn.isNullOrEmpty().not()) {
                    // The gate uses the preferred plan or main MSISDN, but neither is passed on.
                    repository.getProcessFlowById(language.uppercase(), processFlowId, consume)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Returns flow specification values as strings, and adds a gate on the kind of authentication
     * before any number is used.
     */
    override fun getProcessFlowSpecification(
        language: String,
        onComplete: (Result<List<String>>) -> Unit,
    ) {
        // Mapper.toFlowSpecification turns the list of FlowSpecificationDto into the List<String>
        // the caller receives.
        val consume: (Result<List<FlowSpecificationDto>>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toFlowSpecification(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val isSSO = authService.currentAnalyticsAuthenticationType == AnalyticsAuthenticationType.SSO
                // A non-SSO user must have the main MSISDN as preferred plan,
                // otherwise no temporary suspension process flows are returned
                if (isSSO.not() && this.careService.preferredPlan.value?.id != user.mainMsisdn) {
                    // A non-SSO session whose preferred plan is unset also ends here, because a
                    // null id differs from any non-null main MSISDN.
                    onComplete(Result.failure(MultilineError(333)))
                } else {
                    // Past the gate only the main MSISDN is used; for an SSO user the preferred
                    // plan may differ and is ignored.
                    val msisdn = user.mainMsisdn

                    if (!msisdn.isNullOrEmpty()) {
                        // Language is passed as given and the main MSISDN is cut to its last eight
                        // characters.
                        repository.getProcessFlowSpecification(language, msisdn(msisdn), consume)
                    } else {
                        onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                    }
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Inventory items come back as a list and ProductMapper.toProductInventory folds them into one
     * ProductInventory.
     */
    override fun getProduct(language: String, onComplete: (Result<ProductInventory>) -> Unit) {
        val consume: (Result<List<ProductInventoryItemDto>>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(ProductMapper.toProductInventory(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (!msisdn.isNullOrEmpty()) {
                    // Unlike getProcessFlow, the language is upper-cased here while the number is
                    // still truncated to eight characters.
                    repository.getProduct(language.uppercase(), msisdn(msisdn), consume)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Reads the product catalog for the chosen number; ProductMapper.toProductCatalog turns the
     * single ProductCatalogDto into a list of ProductCatalog.
     */
    override fun getProductCatalog(language: String, onComplete: (Result<List<ProductCatalog>>) -> Unit) {
        val consume: (Result<ProductCatalogDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(ProductMapper.toProductCatalog(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (!msisdn.isNullOrEmpty()) {
                    // Same request shape as getProduct: upper-cased language and the last eight
                    // characters of the number.
                    repository.getProductCatalog(language.uppercase(), msisdn(msisdn), consume)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Get a task flow based on [taskFlowId].
     *
     * If no errors, will return TaskFlow object in case of success.
     * @param language user's language
     * @param taskFlowId task's id
     * @param onComplete (result) -> Unit success or fail
     */
    override fun getTaskFlowById(
        language: String,
        taskFlowId: String,
        onComplete: (Result<TaskFlow>) -> Unit,
    ) {
        // Maps the repository's PathTaskFlowDto with Mapper.toTaskFlow, the same adapter the patch
        // operations use.
        val consume: (Result<PathTaskFlowDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toTaskFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (msisdn.isNullOrEmpty().not()) {
                    // Requires a logged user with a usable number, but only language and
                    // taskFlowId reach the repository.
                    repository.getTaskFlowById(language.uppercase(), taskFlowId, consume)
                } else {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }

    /**
     * Starts a new process flow; unlike the other methods there is no fallback, so both the
     * preferred plan id and the main MSISDN must be present.
     */
    override fun startProcessFlow(language: String, onComplete: (Result<ProcessFlow>) -> Unit) {
        val consume: (Result<GetProcessFlowDto>) -> Unit = {
            if (it.isSuccess) onComplete(Result.success(Mapper.toProcessFlow(it.getOrThrow())))
            it.exceptionOrNull()?.also { onComplete(Result.failure(it)) }
        }

        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id
                val mainMsisdn = user.mainMsisdn

                if (!mainMsisdn.isNullOrEmpty() && !msisdn.isNullOrEmpty()) {
                    // The body carries the preferred plan number as msisdn and the main MSISDN as
                    // requestorPublicKey, each cut to its last eight characters, with the language
                    // upper-cased.
                    val body = ProcessFlowBody.Builder(
                        language = language.uppercase(),
                        msisdn = msisdn(msisdn),
                        requestorPublicKey = msisdn(mainMsisdn),
                    )
                        .build()
                    // The language argument here is passed unchanged, while the body already holds
                    // the upper-cased form.
                    repository.startNewProcessFlow(language, body, consume)
                } else if (!mainMsisdn.isNullOrEmpty()) {
                    // Preferred plan missing but main MSISDN present: fails here, and the check
                    // below does not fire.
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }

                if (mainMsisdn.isNullOrEmpty()) {
                    // Main MSISDN missing: neither branch above ran, so this is the only failure
                    // sent; the three cases give exactly one onComplete call each.
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            },
        )
    }
}
