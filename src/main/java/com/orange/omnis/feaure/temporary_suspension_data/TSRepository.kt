package com.orange.omnis.feaure.temporary_suspension_data

import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecificationDto
import com.orange.omnis.feaure.temporary_suspension_data.model.GetProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.PathTaskFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.ProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.body.ProcessFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.body.TaskFlowBody
import com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog.ProductCatalogDto
import com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory.ProductInventoryItemDto

/**
 * Callback wrapper over TSApi. Each method reports a Result instead of throwing, so failures reach
 * the caller through the callback.
 */
interface TSRepository {

    fun getProcessFlowSpecification(uuid: String, language: String, callback: (Result<List<FlowSpecificationDto>>) -> Unit)

    fun getProcessFlow(uuid: String, language: String, callback: (Result<List<ProcessFlowDto>>) -> Unit)
    fun getProcessFlowById(uuid: String, language: String, callback: (Result<GetProcessFlowDto>) -> Unit)

    /**
     * Takes no language, unlike the other calls, so the start request uses the API default of
     * "en".
     */
    fun startNewProcessFlow(uuid: String, body: ProcessFlowBody, callback: (Result<GetProcessFlowDto>) -> Unit)

    fun getTaskFlowById(uuid: String, language: String, callback: (Result<PathTaskFlowDto>) -> Unit)

    fun pathTaskFlowById(uuid: String, language: String, body: TaskFlowBody, callback: (Result<PathTaskFlowDto>) -> Unit)

    /**
     * Takes no body, so the closing fields must come from the implementation; the API offers the
     * map overload for such a PATCH.
     */
    fun closeTaskFlow(uuid: String, language: String, callback: (Result<PathTaskFlowDto>) -> Unit)


    /**
     * The first parameter is named uuid here, but the API takes it as the msisdn query value.
     */
    fun getProduct(uuid: String, language: String, callback: (Result<List<ProductInventoryItemDto>>) -> Unit )
    fun getProductCatalog(uuid: String, language: String, callback: (Result<ProductCatalogDto>) -> Unit)

}
