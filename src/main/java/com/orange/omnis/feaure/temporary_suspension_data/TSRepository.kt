/*
 * Declares the callback-style data layer for temporary suspension, one method per TSApi call plus
 * closeTaskFlow. Each method returns nothing and passes its outcome to onComplete as a Result,
 * which holds either the decoded DTO or a failure.
 */
package com.orange.omnis.feaure.temporary_suspension_data

import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecificationDto
import com.orange.omnis.feaure.temporary_suspension_data.model.GetProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.PathTaskFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.ProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.body.ProcessFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.body.TaskFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog.ProductCatalogDto
import com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory.ProductInventoryItemDto

interface TSRepository {

    /**
     * Only the language and number are asked for here; TSApi's key name, channel, fields and type
     * parameters are not part of this signature.
     */
    fun getProcessFlowSpecification(language: String, msisdn: String, onComplete: (Result<List<FlowSpecificationDto>>) -> Unit)

    fun getProcessFlow(language: String, msisdn: String, onComplete: (Result<List<ProcessFlowDto>>) -> Unit)
    fun getProcessFlowById(language: String, processFlowId: String, onComplete: (Result<GetProcessFlowDto>) -> Unit)

    /**
     * The language goes as the start request's accept-language header, as in the other calls.
     */
    fun startNewProcessFlow(language: String, body: ProcessFlowBody, onComplete: (Result<GetProcessFlowDto>) -> Unit)

    fun getTaskFlowById(language: String, taskFlowId: String, onComplete: (Result<PathTaskFlowDto>) -> Unit)

    fun pathTaskFlowById(language: String, taskFlowId: String, body: TaskFlowBody, onComplete: (Result<PathTaskFlowDto>) -> Unit)

    /**
     * Takes no body, unlike pathTaskFlowById, yet yields the same PathTaskFlowDto type.
     */
    fun closeTaskFlow(language: String, taskFlowId: String, onComplete: (Result<PathTaskFlowDto>) -> Unit)


    /**
     * The API takes the msisdn as the publicKey.id query value.
     */
    fun getProduct(language: String, msisdn: String, onComplete: (Result<List<ProductInventoryItemDto>>) -> Unit )
    fun getProductCatalog(language: String, msisdn: String, onComplete: (Result<ProductCatalogDto>) -> Unit)

}
