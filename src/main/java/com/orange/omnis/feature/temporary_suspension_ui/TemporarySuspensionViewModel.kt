/*
 * Drives the temporary-suspension screens by calling TSService and publishing each result on
 * LiveData streams that the UI observes. Each public method starts one asynchronous service call.
 * Its callback either publishes the result, chains a follow-up fetch, or sends the failure through
 * omnisError, which logs analytics, sets an error title and chooses between a typed OmnisError
 * stream and the raw throwable stream. Task flows returned by the service are routed by runtime
 * type into one stream per task kind, alongside a generic taskFlow stream and the shared title.
 * The subscription stream merges the subscription task, product inventory and product catalog,
 * which arrive from three separate calls in any order.
 */
package com.orange.omnis.feature.temporary_suspension_ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.temporary_suspension_domain.TSService
import com.orange.omnis.feature.temporary_suspension_domain.model.ConfirmationProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.ConfirmationTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationValue
import com.orange.omnis.feature.temporary_suspension_domain.model.ProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.ProcessFlowSpecification
import com.orange.omnis.feature.temporary_suspension_domain.model.ReactivationTask
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectPaymentMethodTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectPeriodTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectSubscriptionTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.TaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Title
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feature.temporary_suspension_domain.model.product_catalog.ProductCatalog
import com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory.ProductInventory
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectValue
import com.orange.omnis.feature.temporary_suspension_ui.analytic.TSActionName
import com.orange.omnis.feature.temporary_suspension_ui.analytic.TSAnalyticErrorTag
import com.orange.omnis.feature.temporary_suspension_ui.analytic.TSAnalyticTag
import com.orange.omnis.library.analytics.AnalyticsLogger

/**
 * analyticsLogger may be null; every analytics call goes through a safe call, so it is then
 * skipped while the rest of each flow runs unchanged.
 */
class TemporarySuspensionViewModel(
        private val service: TSService,
        private val analyticsLogger: AnalyticsLogger?) : ViewModel() {

    /**
     * Receives failures whose result yields no OmnisError, and every failure of closeProcessFlow.
     */
    private val _throwable = MutableLiveData<Throwable>()
    val throwable: LiveData<Throwable> = _throwable

    /**
     * Shared screen title: a progress title before the path, close, confirm and finish calls, an
     * error title on failures, and the task's own title, state and screen title once a task flow
     * is published.
     */
    private val _title = MutableLiveData<Title>()
    val title: LiveData<Title> = _title

    /**
     * Filled by getProcessFlowSpecification, while getProcessFlow fills processFlowSpec below.
     */
    private val _processFlowSpecId = MutableLiveData<List<String>?>()
    val processFlowSpecId: LiveData<List<String>?> = _processFlowSpecId

    private val _processFlowSpec = MutableLiveData<List<ProcessFlowSpecification>?>()
    val processFlowSpec: LiveData<List<ProcessFlowSpecification>?> = _processFlowSpec

    /**
     * Error stream shared by getProcessFlow and getProcessFlowSpecification.
     */
    private val _processFlowSpecError = MutableLiveData<OmnisError?>()
    val processFlowSpecError: LiveData<OmnisError?> = _processFlowSpecError

    private val _startProcessFlow = MutableLiveData<ProcessFlow>()
    val startProcessFlow: LiveData<ProcessFlow> = _startProcessFlow

    /**
     * Only failed startProcessFlow calls land here; a start that succeeds without a task flow
     * reports on processFlowError instead.
     */
    private val _startProcessFlowError = MutableLiveData<OmnisError?>()
    val startProcessFlowError: LiveData<OmnisError?> = _startProcessFlowError

    private val _processFlow = MutableLiveData<ProcessFlow>()
    val processFlow: LiveData<ProcessFlow> = _processFlow

    private val _confirmationProcessFlow = MutableLiveData<ConfirmationProcessFlow>()
    val confirmationProcessFlow: LiveData<ConfirmationProcessFlow> = _confirmationProcessFlow

    /**
     * Fed by getProcessFlowById, getConfirmationProcessFlowById and the empty-task case of
     * startProcessFlow.
     */
    private val _processFlowError = MutableLiveData<OmnisError?>()
    val processFlowError: LiveData<OmnisError?> = _processFlowError

    private val _taskFlowError = MutableLiveData<OmnisError?>()
    val taskFlowError: LiveData<OmnisError?> = _taskFlowError

    /**
     * Receives every task flow published by updateTaskFlowLiveData, whatever its subtype, after
     * the typed stream for that subtype.
     */
    private val _taskFlow = MutableLiveData<TaskFlow?>()
    val taskFlow: LiveData<TaskFlow?> = _taskFlow

    private val _confirmTask = MutableLiveData<ConfirmationTaskFlow>()
    val confirmTask: LiveData<ConfirmationTaskFlow> = _confirmTask

    private val _notificationTask = MutableLiveData<NotificationTaskFlow>()
    val notificationTask: LiveData<NotificationTaskFlow> = _notificationTask

    private val _selectTask = MutableLiveData<SelectTaskFlow>()
    val selectTask: LiveData<SelectTaskFlow> = _selectTask
    /**
     * Recomputed from flowSelectData each time a SelectTaskFlow is published, and only while this
     * mapped stream is observed.
     */
    val selectTaskValue: LiveData<List<SelectValue>?> = _selectTask.map {
        toSelectTaskValue(it.flowSelectData)
    }

    private val _selectPaymentMethodTask = MutableLiveData<SelectPaymentMethodTaskFlow>()
    val selectPaymentMethod: LiveData<SelectPaymentMethodTaskFlow> = _selectPaymentMethodTask
    /**
     * Falls back to an empty list when either paymentMethods level is null, so this stream never
     * holds null despite its nullable type.
     */
    val paymentMethods: LiveData<List<SelectValue>?> = _selectPaymentMethodTask.map {
        it.paymentMethods?.paymentMethods?.let { toPaymentSelectAdapterData(it) } ?: emptyList()
    }

    private val _selectPeriodTask = MutableLiveData<SelectPeriodTaskFlow>()
    val selectPeriodTask: LiveData<SelectPeriodTaskFlow> = _selectPeriodTask

    private val _notificationTaskWithoutConf = MutableLiveData<NotificationTaskWithoutConfirm>()
    val notificationTaskWithoutConfirm: LiveData<NotificationTaskWithoutConfirm> = _notificationTaskWithoutConf

    private val _reactivationTask = MutableLiveData<ReactivationTask>()
    val reactivationTask: LiveData<ReactivationTask> = _reactivationTask

    /**
     * Same conversion as selectTaskValue, applied to reactivation tasks.
     */
    val selectReactivation: LiveData<List<SelectValue>?> = _reactivationTask.map {
        toSelectTaskValue(it.flowSelectData)
    }

    /**
     * These three are written by updateTaskFlowLiveData, getProduct and getProductCatalog
     * respectively, and are exposed only through subscription.
     */
    private val _selectSubscriptionTask = MutableLiveData<SelectSubscriptionTaskFlow>()
    private val _productInventory = MutableLiveData<ProductInventory>()
    private val _productCatalog = MutableLiveData<List<ProductCatalog>>()

    /**
     * Holds the latest of the three values; any slot stays null until its source first emits.
     */
    val subscription: MediatorLiveData<Triple<SelectSubscriptionTaskFlow?, ProductInventory?, List<ProductCatalog>?>> =
            MediatorLiveData()

    init {
        // Each source callback replaces only its own slot and reads the others' current values.
        // With the catalog loaded first the stream emits Triple(null, null, catalog), and a later
        // inventory gives Triple(null, inventory, catalog). MediatorLiveData only forwards sources
        // while subscription has an active observer.
        subscription.addSource(_selectSubscriptionTask) { select ->
            subscription.value = Triple(select, _productInventory.value, _productCatalog.value)
        }
        subscription.addSource(_productInventory) { inventory ->
            subscription.value = Triple(_selectSubscriptionTask.value, inventory, _productCatalog.value)
        }
        subscription.addSource(_productCatalog) { catalog ->
            subscription.value = Triple(_selectSubscriptionTask.value, _productInventory.value, catalog)
        }
    }

    /**
     * Shared by getProduct and getProductCatalog failures.
     */
    private val _productInventoryError = MutableLiveData<OmnisError?>()
    val productInventoryError: LiveData<OmnisError?> = _productInventoryError

    /**
     * Set only by a successful closeProcessFlow.
     */
    private val _closeTask = MutableLiveData<TaskFlow?>()
    val closeTask: LiveData<TaskFlow?> = _closeTask

    /**
     * Common failure handler: logs a generic error tag with the throwable's message and switches
     * the title to error. It then publishes to exactly one stream: the given typed stream when the
     * result yields an OmnisError, otherwise the raw throwable stream.
     */
    private fun omnisError(
            throwable: Throwable,
            result: Result<Any?>,
            liveData: MutableLiveData<OmnisError?>) {
        analyticsLogger?.logError(TSAnalyticErrorTag(TSActionName.TEMPORARY_SUSPENSION_ERROR, throwable.message))
        _title.updateValue(Title("error", "active"))
        val omnisError = result.omnisErrorOrNull()
        if (omnisError != null) {
            liveData.updateValue(omnisError)
        } else {
            _throwable.updateValue(throwable)
        }
    }

    /**
     * when is used as a statement, so a subtype that matches none of the branches still reaches
     * the generic taskFlow and title updates below.
     */
    private fun updateTaskFlowLiveData(taskFlow: TaskFlow) {
        when (taskFlow) {
            is ConfirmationTaskFlow -> _confirmTask.updateValue(taskFlow)
            is NotificationTaskFlow -> _notificationTask.updateValue(taskFlow)
            is SelectTaskFlow -> _selectTask.updateValue(taskFlow)
            is SelectPaymentMethodTaskFlow -> _selectPaymentMethodTask.updateValue(taskFlow)
            is SelectPeriodTaskFlow -> _selectPeriodTask.updateValue(taskFlow)
            is SelectSubscriptionTaskFlow -> _selectSubscriptionTask.updateValue(taskFlow)
            is NotificationTaskWithoutConfirm -> _notificationTaskWithoutConf.updateValue(taskFlow)
            is ReactivationTask -> _reactivationTask.updateValue(taskFlow)
        }
        _taskFlow.updateValue(taskFlow)
        // The title is rebuilt from the task itself, replacing any progress or error title set
        // earlier.
        _title.updateValue(Title(taskFlow.title, taskFlow.state, taskFlow.specification.screenTitle))
    }

    /**
     * call the task flow path package to change the value of the taskFlowValue
     */
    fun pathFlowById(language: String, taskFlowId: String, value: Value) {
        // On success this method publishes nothing directly; the title stays at processing unless
        // the task reports completion.
        _title.updateValue(Title("processing"))
        service.pathTaskFlowById(language, taskFlowId, value) { result ->
            result.onSuccess {
                // Only a state equal to completed, ignoring case (so COMPLETED qualifies),
                // triggers a refetch. That refetch uses the id returned by the service, not the
                // taskFlowId argument.
                if (it.state.equals("completed", true)) {
                    getTaskFlowById(language, it.id)
                }
            }
            result.onFailure {
                omnisError(it, result, _taskFlowError)
            }
        }
    }

    /**
     * call the task flow path package to change the value of the taskFlowValue
     */
    fun pathFlowById(language: String, taskFlowId: String, catalog: ProductCatalog?) {
        // Catalog overload: it shows a waiting title instead of processing and follows the same
        // completed-then-refetch rule as the Value overload.
        _title.updateValue(Title("waiting"))
        service.pathTaskFlowById(language, taskFlowId, catalog) { result ->
            result.onSuccess {
                if (it.state.equals("completed", true)) {
                    getTaskFlowById(language, it.id)
                }
            }
            result.onFailure {
                omnisError(it, result, _taskFlowError)
            }
        }
    }

    /**
     * call the process flow specification package
     */
    fun getProcessFlow(language: String) {
        service.getProcessFlow(language) { result ->
            result.onSuccess {
                _processFlowSpec.updateValue(it)
            }
            result.onFailure {
                // This spec-specific tag is logged in addition to the generic tag inside
                // omnisError, so one failure yields two analytics errors.
                analyticsLogger?.logError(TSAnalyticErrorTag(
                        TSActionName.TEMPORARY_SUSPENSION_PROCESS_FLOW_SPEC_ERROR, it.message))
                omnisError(it, result, _processFlowSpecError)
            }
        }
    }

    /**
     * call the task flow close package to close the taskFlow
     */
    fun closeProcessFlow(language: String, taskFlowId: String) {
        _title.updateValue(Title("processing"))
        service.closeTaskFlow(language, taskFlowId) { result ->
            result.onSuccess {
                _closeTask.updateValue(it)
            }
            result.onFailure {
                // Failures bypass omnisError: no analytics, no error title and no OmnisError
                // extraction, so the title stays at processing.
                _throwable.updateValue(it)
            }
        }
    }

    /**
     * call the task flow confirm package to change the value of the taskFlowValue
     */
    fun confirmTaskFlow(language: String, taskFlowId: String) {
        _title.updateValue(Title("processing"))
        service.confirmTaskFlow(language, taskFlowId) { result ->
            result.onSuccess {
                // Confirm and finish publish the returned task directly, whereas the path calls
                // refetch it by id.
                updateTaskFlowLiveData(it)
            }
            result.onFailure {
                omnisError(it, result, _taskFlowError)
            }
        }
    }

    /**
     * call the task flow finish package to change the value of the taskFlowValue
     */
    fun finishTaskFlow(language: String, taskFlowId: String, value: NotificationValue) {
        _title.updateValue(Title("processing"))
        service.finishTaskFlow(language, taskFlowId, value) { result ->
            result.onSuccess {
                updateTaskFlowLiveData(it)
            }
            result.onFailure {
                omnisError(it, result, _taskFlowError)
            }
        }
    }

    /**
     * call the process flow by id package
     */
    fun getConfirmationProcessFlowById(language: String, processFlowId: String) {
        service.getConfirmationProcessFlowById(language, processFlowId) { result ->
            result.onSuccess {
                // Confirmation process flows get their own stream, but their failures share
                // processFlowError with getProcessFlowById.
                _confirmationProcessFlow.updateValue(it)
            }
            result.onFailure {
                omnisError(it, result, _processFlowError)
            }
        }
    }

    fun getProcessFlowById(language: String, processFlowId: String) {
        service.getProcessFlowById(language, processFlowId) { result ->
            result.onSuccess { processFlow ->
                if (processFlow.taskFlow != null) {
                    _processFlow.updateValue(processFlow)
                } else {
                    _title.updateValue(Title("error", "active"))
                    _processFlowError.updateValue(OmnisError.Unknown())
                }
            }
            result.onFailure {
                omnisError(it, result, _processFlowError)
            }
        }
    }

    /**
     * call the process flow package with methode get in order to collect
     * the value of processFlowSpecId
     */
    fun getProcessFlowSpecification(language: String) {
        service.getProcessFlowSpecification(language) { result ->
            result.onSuccess {
                _processFlowSpecId.updateValue(it)
            }
            result.onFailure {
                omnisError(it, result, _processFlowSpecError)
            }
        }
    }

    /**
     * Feeds the inventory slot of subscription.
     */
    fun getProduct(language: String) {
        service.getProduct(language) { result ->
            result.onSuccess {
                _productInventory.updateValue(it)
            }
            result.onFailure {
                omnisError(it, result, _productInventoryError)
            }
        }
    }

    /**
     * Feeds the catalog slot of subscription; failures are reported on productInventoryError.
     */
    fun getProductCatalog(language: String) {
        service.getProductCatalog(language) { result ->
            result.onSuccess {
                _productCatalog.updateValue(it)
            }
            result.onFailure {
                omnisError(it, result, _productInventoryError)
            }
        }
    }

    /**
     * call the task flow by id package
     */
    fun getTaskFlowById(language: String, taskFlowId: String) {
        service.getTaskFlowById(language, taskFlowId) { result ->
            result.onSuccess {
                updateTaskFlowLiveData(it)
            }
            result.onFailure {
                // The task-flow tag is logged here, and omnisError then logs its generic tag as
                // well.
                analyticsLogger?.logError(TSAnalyticErrorTag(
                        TSActionName.TEMPORARY_SUSPENSION_TASK_FLOW_ERROR, it.message))
                omnisError(it, result, _taskFlowError)
            }
        }
    }

    /**
     * Publishes on startProcessFlow, with a success event, only when the flow carries a task flow.
     * Otherwise it logs an error tag, sets the error title and reports OmnisError.Unknown on
     * processFlowError.
     */
    fun startProcessFlow(language: String) {
        service.startProcessFlow(language) { result ->
            result.onSuccess { processFlow ->
                if (processFlow.taskFlow != null) {
                    analyticsLogger?.logEvent(TSAnalyticTag(
                            TSActionName.TEMPORARY_SUSPENSION_START_PROCESS_FLOW_SUCCESS))
                    _startProcessFlow.updateValue(processFlow)
                } else {
                    analyticsLogger?.logError(TSAnalyticErrorTag(
                            TSActionName.TEMPORARY_SUSPENSION_START_PROCESS_FLOW_ERROR))
                    _title.updateValue(Title("error", "active"))
                    _processFlowError.updateValue(OmnisError.Unknown())
                }
            }
            result.onFailure {
                // Logs the start-specific tag; omnisError then adds the generic tag and publishes
                // on startProcessFlowError or throwable.
                analyticsLogger?.logError(TSAnalyticErrorTag(
                        TSActionName.TEMPORARY_SUSPENSION_START_PROCESS_FLOW_ERROR, it.message))
                omnisError(it, result, _startProcessFlowError)
            }
        }
    }
}
