/*
 * Implements TSRepository as a thin pass-through over TSApi: each method forwards its arguments to
 * one API call and hands that call to enqueueMap from BaseRepository together with the caller's
 * onComplete callback. The mapping lambda is always { it }, so the DTO type inside the callback's
 * Result matches what the API call yields, with no conversion here. No method returns a value, and
 * none shares state beyond the injected api. Results reach the caller only through onComplete.
 */
package com.orange.omnis.feaure.temporary_suspension_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecificationDto
import com.orange.omnis.feaure.temporary_suspension_data.model.GetProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.PathTaskFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.ProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.body.ProcessFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.body.TaskFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog.ProductCatalogDto
import com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory.ProductInventoryItemDto

class TSRepositoryImpl(
    private val api: TSApi
): BaseRepository(), TSRepository {

    override fun closeTaskFlow(
        language: String,
        taskFlowId: String,
        onComplete: (Result<PathTaskFlowDto>) -> Unit
    ) {
        // Closing a task flow patches its state to "cancelled"
        val body = hashMapOf("state" to "cancelled")
        // Uses the same API call as pathTaskFlowById, but sends a one-entry map instead of a
        // TaskFlowBody, so the callback receives the same PathTaskFlowDto type.
        api.pathTaskFlowById(language = language, taskFlowId = taskFlowId, body = body).enqueueMap(
            onComplete = onComplete
        ) { it }
    }

    override fun getProcessFlow(
        language: String,
        msisdn: String,
        onComplete: (Result<List<ProcessFlowDto>>) -> Unit
    ) {
        // The msisdn goes in as publicKeyId here, as in getProcessFlowSpecification, whereas
        // getProduct and getProductCatalog pass it under their msisdn parameter.
        api.getProcessFlow(publicKeyId = msisdn, language = language).enqueueMap(
            onComplete = onComplete
        ) { it }
    }

    override fun getProcessFlowById(
        language: String,
        processFlowId: String,
        onComplete: (Result<GetProcessFlowDto>) -> Unit
    ) {
        // Yields the same GetProcessFlowDto type as startNewProcessFlow.
        api.getProcessFlowById(language = language, processFlowId = processFlowId).enqueueMap(
            onComplete = onComplete
        ) { it }
    }

    override fun getProcessFlowSpecification(
        language: String,
        msisdn: String,
        onComplete: (Result<List<FlowSpecificationDto>>) -> Unit
    ) {
        api.getProcessFlowSpecification(publicKeyId = msisdn, language = language).enqueueMap(
            onComplete = onComplete
        ) { it }
    }

    override fun getProduct(
        language: String,
        msisdn: String,
        onComplete: (Result<List<ProductInventoryItemDto>>) -> Unit
    ) {
        // Delivers a list of inventory items for the number, while getProductCatalog below
        // delivers a single ProductCatalogDto.
        api.getProduct(language = language, msisdn = msisdn).enqueueMap(
            onComplete = onComplete
        ) { it }
    }

    override fun getProductCatalog(
        language: String,
        msisdn: String,
        onComplete: (Result<ProductCatalogDto>) -> Unit
    ) {
        api.getProductCatalog(language = language, msisdn = msisdn).enqueueMap(
            onComplete = onComplete
        ) { it }
    }

    override fun getTaskFlowById(
        language: String,
        taskFlowId: String,
        onComplete: (Result<PathTaskFlowDto>) -> Unit
    ) {
        // Reads a task flow into the same PathTaskFlowDto type that closeTaskFlow and
        // pathTaskFlowById return.
        api.getTaskFlowById(language = language, taskFlowId = taskFlowId).enqueueMap(
            onComplete = onComplete
        ) { it }
    }

    override fun pathTaskFlowById(
        language: String,
        taskFlowId: String,
        body: TaskFlowBody,
        onComplete: (Result<PathTaskFlowDto>) -> Unit
    ) {
        // The caller supplies the whole TaskFlowBody here, while closeTaskFlow fixes the state and
        // goes through this same API call.
        api.pathTaskFlowById(language = language, taskFlowId = taskFlowId, body = body).enqueueMap(
            onComplete = onComplete
        ) { it }
    }

    override fun startNewProcessFlow(
        language: String,
        body: ProcessFlowBody,
        onComplete: (Result<GetProcessFlowDto>) -> Unit
    ) {
        // The repository method name differs from the API's startProcessFlow, and the body is
        // handed over as received.
        api.startProcessFlow(language = language, body = body).enqueueMap(
            onComplete = onComplete
        ) { it }
    }
}
