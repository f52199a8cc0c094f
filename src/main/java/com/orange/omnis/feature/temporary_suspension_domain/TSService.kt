package com.orange.omnis.feature.temporary_suspension_domain

import com.orange.omnis.feature.temporary_suspension_domain.model.ConfirmationProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationValue
import com.orange.omnis.feature.temporary_suspension_domain.model.ProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.ProcessFlowSpecification
import com.orange.omnis.feature.temporary_suspension_domain.model.TaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feature.temporary_suspension_domain.model.product_catalog.ProductCatalog
import com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory.ProductInventory

/**
 * Every call reports through its callback with a Result rather than returning a value, so callers
 * must handle both success and failure there.
 */
interface TSService {

    /**
     * Get Process Flow Specification
     *
     * @param id
     * @param callback
     */
    fun getProcessFlowSpecification(id: String, callback: (Result<List<String>>) -> Unit)

    /**
     * Start Process Flow
     *
     * @param id
     * @param callback
     */
    fun startProcessFlow(id: String, callback: (Result<ProcessFlow>) -> Unit)

    /**
     * Confirm Task Flow
     *
     * @param processFlowId
     * @param taskFlowId
     * @param callback
     */
    fun confirmTaskFlow(processFlowId: String, taskFlowId: String, callback: (Result<TaskFlow>) -> Unit)

    /**
     * Get Confirmation Process Flow By Id
     *
     * @param processFlowId
     * @param confirmationProcessFlowId
     * @param callback
     */
    fun getConfirmationProcessFlowById(processFlowId: String, confirmationProcessFlowId: String, callback: (Result<ConfirmationProcessFlow>) -> Unit)

    /**
     * Finish Task Flow
     *
     * @param processFlowId
     * @param taskFlowId
     * @param notificationValue
     * @param callback
     */
    fun finishTaskFlow(processFlowId: String, taskFlowId: String, notificationValue: NotificationValue, callback: (Result<TaskFlow>) -> Unit)

    /**
     * Get Product
     *
     * @param id
     * @param callback
     */
    fun getProduct(id: String, callback: (Result<ProductInventory>) -> Unit)

    /**
     * Get Product Catalog.
     *
     * @param id
     * @param callback
     */
    fun getProductCatalog(id: String, callback: (Result<List<ProductCatalog>>) -> Unit)

    /**
     * Get Task Flow By Id
     *
     * @param processFlowId
     * @param confirmationProcessFlowId
     */
    fun getTaskFlowById(processFlowId: String, confirmationProcessFlowId: String, callback: (Result<TaskFlow>) -> Unit)

    /**
     * Resolution
     *
     * @param processFlowId
     * @param taskFlowId
     * @param value
     */
    fun pathTaskFlowById(processFlowId: String, taskFlowId: String, value: Value, callback: (Result<TaskFlow>) -> Unit)

    /**
     * Resolution
     *
     * @param processFlowId
     * @param taskFlowId
     * @param productCatalog
     */
    fun pathTaskFlowById(processFlowId: String, taskFlowId: String, productCatalog: ProductCatalog?, callback: (Result<TaskFlow>) -> Unit)

    /**
     * Get Process Flow By Id
     *
     * @param id
     * @param processFlowId
     * @param callback
     */
    fun getProcessFlowById(id: String, processFlowId: String, callback: (Result<ProcessFlow>) -> Unit)

    /**
     * Close Task Flow By Id
     *
     * @param processFlowId
     * @param taskFlowId
     * @param callback
     */
    fun closeTaskFlow(processFlowId: String, taskFlowId: String, callback: (Result<TaskFlow>) -> Unit)

    /**
     * Get Process Flow
     *
     * @param id
     * @param callback
     */
    fun getProcessFlow(id: String, callback: (Result<List<ProcessFlowSpecification>>) -> Unit)
}
