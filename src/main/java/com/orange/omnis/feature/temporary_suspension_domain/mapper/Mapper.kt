/*
 * Converts the temporary suspension data-layer DTOs into domain models. A process-flow response
 * becomes either a ProcessFlow that holds its starting task or a ConfirmationProcessFlow that
 * summarises the chosen characteristics. Each path task is dispatched on its title to a builder
 * that fills the common fields and adds data picked out of its characteristics by fixed
 * identifiers. Links to the previous and next task are resolved by getTask, which skips over steps
 * that are not active manual ones. The object keeps no state, so its functions can be called in
 * any order.
 */
package com.orange.omnis.feature.temporary_suspension_domain.mapper

import com.orange.omnis.feature.temporary_suspension_domain.model.CharacteristicSection
import com.orange.omnis.feature.temporary_suspension_domain.model.ConfirmationProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.ConfirmationTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Loyalty
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationValue
import com.orange.omnis.feature.temporary_suspension_domain.model.PaymentMethod
import com.orange.omnis.feature.temporary_suspension_domain.model.ProcessFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.ProcessFlowSpecification
import com.orange.omnis.feature.temporary_suspension_domain.model.ReactivationTask
import com.orange.omnis.feature.temporary_suspension_domain.model.Reason
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectPaymentMethodTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectPeriodTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectSubscriptionTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Specification
import com.orange.omnis.feature.temporary_suspension_domain.model.StartTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Task
import com.orange.omnis.feature.temporary_suspension_domain.model.TaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feaure.temporary_suspension_data.model.CharacteristicDto
import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecCharValueUseDto
import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecificationDto
import com.orange.omnis.feaure.temporary_suspension_data.model.GetProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.PathTaskFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.ProcessFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.TaskFlowDto
import com.orange.omnis.feaure.temporary_suspension_data.model.TaskFlowRelationshipDto

/**
 * Stateless holder of the mapping functions; only the non-private functions are entry points, and
 * the private builders are reached through toTaskFlow, toProcessFlow and
 * toConfirmationProcessFlow.
 */
object Mapper {

    /**
     * Turns one characteristic into a titled row whose shown value is the name of the first parsed
     * list entry.
     */
    private fun getCharacteristicSection(characteristicDto: CharacteristicDto): CharacteristicSection {
        // first() below throws NoSuchElementException when the parsed list is empty, so callers
        // must pass characteristics that carry at least one value.
        val valueList = ValueMapper.parseListValue(characteristicDto.value)
        val value = ValueMapper.parseListValue(characteristicDto.value)
        return CharacteristicSection(
            sectionTitle = characteristicDto.name,
            value = valueList.first().name
        )
    }

    /**
     * Returns null when no loyalty characteristic is present, so the payment step can omit the
     * loyalty sum.
     */
    private fun getLoyaltyData(taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDto>): Loyalty? {
        val loyaltyCh = taskFlowSpecCharValueUse.firstOrNull {
            // The identifier match ignores case, unlike the exact match used for the payment
            // method below.
            it.id.equals("CH_50032_LOYALTY_SUM", true)
        }

        return if (loyaltyCh != null) {
            Loyalty(
                loyaltyCh.name,
                loyaltyCh.value.toString()
            )
        } else null
    }


    /**
     * Picks the task the process should start on: the first task whose state is exactly "active"
     * and whose completion method is "manual" in any case. If there is none, it takes the first
     * task with the automatic select-flow specification, and it returns null when neither exists.
     */
    private fun getTaskFlow(dto: List<TaskFlowDto>): StartTaskFlow? =
        (dto.firstOrNull { taskFlow ->
            taskFlow.state == "active" && taskFlow.completionMethod.equals(
                "manual",
                true
            )
        } ?:
        dto.firstOrNull { taskFlowDto -> taskFlowDto.taskFlowSpecificationDto.id == "TS_SELECT_FLOW_AUTO_SPEC_4041" }
        )?.let { taskFlow1 ->
            return StartTaskFlow(
                taskFlow1.id,
                taskFlow1.state,
                taskFlow1.completionMethod,
                taskFlow1.isMandatory,
            )
        }

    /**
     * Builds the final confirmation step, with msisdn taken from the public key id.
     */
    private fun toConfirm(dto: PathTaskFlowDto) = ConfirmationTaskFlow(
        id = dto.id,
        state = dto.state,
        completionMethod = dto.completionMethod,
        prevTask = getTask(dto.taskFlowRelationship,false),
        nextTask = getTask(dto.taskFlowRelationship,true),
        title = dto.title,
        specification = Mapper.getSpecification(dto.taskFlowSpecification),
        msisdn = dto.publicKey.id,
        processFlowId = dto.processFlowRelationship[0].processFlow.id
    )

    /**
     * The specification description comes from the reason characteristic's message. It falls back
     * to an empty string when the characteristic list is null, has no reason entry, or the parsed
     * reason is null.
     */
    private fun toNotificationConfirm(dto: PathTaskFlowDto): NotificationTaskFlow {
        var reason: Reason? = null
        dto.characteristic?.firstOrNull { characteristicDto ->
            characteristicDto.id.equals("CH_50003_REASON", true)
        }?.let {
            // A local var is used so the result of the optional lookup can be read after the let
            // block.
            reason = ValueMapper.parseReason(it.value)
        }
        return NotificationTaskFlow(
            id = dto.id,
            state = dto.state,
            completionMethod = dto.completionMethod,
            prevTask = getTask(dto.taskFlowRelationship,false),
            nextTask = getTask(dto.taskFlowRelationship,true),
            title = dto.title,
            specification = Specification(dto.taskFlowSpecification.name,reason?.message ?: ""),
            processFlowId = dto.processFlowRelationship[0].processFlow.id,
            value = Value("CH_50011_CONFIRMATION_STATE_VALUE01","CH_50011_CONFIRMATION_STATE","CharacteristicString","confirmed", "")
        )
    }

    /**
     * Looks for the payment-method option by exact, case-sensitive id and returns null when it is
     * absent.
     */
    private fun toPaymentMethod(taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDto>): PaymentMethod? {
        return taskFlowSpecCharValueUse.firstOrNull {
            it.id == "CH_30112_PAYMENT_METHOD"
        }?.let { paymentMethodDto ->
            return PaymentMethod(
                title = paymentMethodDto.name,
                paymentMethods = ValueMapper.getValue(paymentMethodDto)
            )
        }
    }

    /**
     * Reuses the select-flow data builder, narrowed to the activation-time characteristic, to list
     * the reactivation dates.
     */
    private fun toReactivationTask(dto: PathTaskFlowDto) = ReactivationTask(
        id = dto.id,
        state = dto.state,
        completionMethod = dto.completionMethod,
        prevTask = getTask(dto.taskFlowRelationship,false),
        nextTask = getTask(dto.taskFlowRelationship,true),
        title = dto.title,
        specification = getSpecification(dto.taskFlowSpecification),
        flowSelectData = SelectFlowMapper.getFlowSelectData(dto.taskFlowSpecCharValueUse,"CH_30109_ACTIVATION_TIME")
    )

    /**
     * The loyalty sum and the payment methods are read independently from the same characteristic
     * list, so either one can be null without affecting the other.
     */
    private fun toSelectPaymentMethod(dto: PathTaskFlowDto) = SelectPaymentMethodTaskFlow(
        id = dto.id,
        state = dto.state,
        completionMethod = dto.completionMethod,
        prevTask = getTask(dto.taskFlowRelationship,false),
        nextTask = getTask(dto.taskFlowRelationship,true),
        title = dto.title,
        specification = getSpecification(dto.taskFlowSpecification),
        loyaltySum = getLoyaltyData(dto.taskFlowSpecCharValueUse),
        paymentMethods = toPaymentMethod(dto.taskFlowSpecCharValueUse)
    )

    /**
     * The period choices are the values of the months-period characteristic.
     */
    private fun toSelectPeriod(dto: PathTaskFlowDto) = SelectPeriodTaskFlow(
        id = dto.id,
        state = dto.state,
        completionMethod = dto.completionMethod,
        prevTask = getTask(dto.taskFlowRelationship,false),
        nextTask = getTask(dto.taskFlowRelationship,true),
        title = dto.title,
        specification = getSpecification(dto.taskFlowSpecification),
        periods =  ValueMapper.getValues(dto.taskFlowSpecCharValueUse,"CH_30111_MONTHS_PERIOD")
    )

    /**
     * flowSpecId is a fixed characteristic id rather than a value read from the DTO.
     */
    private fun toSelectSubscription(dto: PathTaskFlowDto) = SelectSubscriptionTaskFlow(
        id = dto.id,
        state = dto.state,
        completionMethod = dto.completionMethod,
        prevTask = getTask(dto.taskFlowRelationship,false),
        nextTask = getTask(dto.taskFlowRelationship,true),
        title = dto.title,
        specification = getSpecification(dto.taskFlowSpecification),
        flowSpecId =  "CH_50008_PRODUCT"
    )

    /**
     * Fallback used by toTaskFlow for any title it does not recognise; it carries only the fields
     * shared by every task.
     */
    private fun toTaskFlowBase(dto: PathTaskFlowDto) = TaskFlow(
        id = dto.id,
        state = dto.state,
        completionMethod = dto.completionMethod,
        prevTask = getTask(dto.taskFlowRelationship,false),
        nextTask = getTask(dto.taskFlowRelationship,true),
        title = dto.title,
        specification = getSpecification(dto.taskFlowSpecification),
    )

    /**
     * Chooses which display option to show from the outcome state. For example, a CH_50002_STATE
     * whose first value is "success" selects CH_50005_IS_DISPLAYED_VALUE01, and any other value
     * selects VALUE02.
     */
    private fun toTaskNotificationWithoutConfirm(dto: PathTaskFlowDto): TaskFlow {
        var reasonMsg: Reason? = null

        dto.characteristic?.firstOrNull {
            it.id.equals("CH_50003_REASON", true)
        }?.let { reasonDto ->
            reasonMsg = ValueMapper.parseReason(reasonDto.value)
        }

        // When there is no CH_50002_STATE characteristic or its list is empty, the chain yields
        // null and toString() turns it into the text "null". That text is not "success", so the
        // VALUE02 option is picked.
        val state =  dto.characteristic?.find {
            it.id == "CH_50002_STATE"
        }?.let {
            ValueMapper.parseListValue(it.value)
        }?.firstOrNull()?.value.toString()

        // When the chosen option is missing from the list, a default NotificationValue() is used,
        // so value is never null.
        val notificationValue = ValueMapper.getNotificationValues(dto.taskFlowSpecCharValueUse, "CH_50005_IS_DISPLAYED").find {
            if (state == "success") it.id == "CH_50005_IS_DISPLAYED_VALUE01" else it.id == "CH_50005_IS_DISPLAYED_VALUE02"
        }

        return NotificationTaskWithoutConfirm(
            id = dto.id,
            state = dto.state,
            completionMethod = dto.completionMethod,
            prevTask = getTask(dto.taskFlowRelationship,false),
            nextTask = getTask(dto.taskFlowRelationship,true),
            title = dto.title,
            specification = Specification(dto.taskFlowSpecification.name,reasonMsg?.message ?: ""),
            characteristicState = state,
            value = notificationValue ?: NotificationValue()
        )
    }

    /**
     * Follows the relationship of the requested direction to the nearest active manual task. For
     * example, with A next B (automatic) next C (active, manual), getTask(A's links, true) skips B
     * and returns C. It returns null when the list is null or no relationship of that type exists.
     */
    fun getTask(dtoList: List<TaskFlowRelationshipDto>?,nextTask: Boolean) : Task? {
        return dtoList?.firstOrNull {
            if (nextTask) it.relationshipType.equals("nextTask", true)
            else it.relationshipType.equals("prevTask", true)
        }?.run {
            // The state and completion method are both compared ignoring case here, unlike the
            // exact comparison in toConfirmationProcessFlow.
            return (if (taskFlow.state.equals("active",true) && taskFlow.completionMethod.equals("manual",true)){
                Task(
                    id = taskFlow.id,
                    state = taskFlow.state,
                    completionMethod = taskFlow.completionMethod,
                    name = taskFlow.taskFlowSpecificationDto.name,
                )
            } else {
                // Recurses into the skipped task's own relationships in the same direction.
                getTask(taskFlow.taskFlowRelationship,nextTask)
            })
        }
    }

    /**
     * Shared by the task builders; it maps the spec name to the screen title and keeps the
     * description as is.
     */
    fun getSpecification(dto: FlowSpecificationDto): Specification = Specification(
        screenTitle  = dto.name,
        description =  dto.description
    )


    /**
     * first() throws NoSuchElementException when no task is exactly "active" and "manual", so this
     * should only be used on a flow that has reached a manual confirmation step.
     */
    fun toConfirmationProcessFlow(dto: GetProcessFlowDto): ConfirmationProcessFlow = dto.run {
        taskFlowDto.first {
            it.state == "active" && it.completionMethod == "manual"
        }.run {
            ConfirmationProcessFlow(
                taskFlowId = this.id,
                sectionTitle = this.taskFlowSpecificationDto.description,
                msisdn = dto.publicKey.id,
                characteristics = mutableListOf<CharacteristicSection>().apply {
                    // Rows are added in a fixed order: period, then payment method, then
                    // activation time. Each one is added only if present, so the list is empty
                    // when dto.characteristic is null.
                    dto.characteristic?.run {
                        this.firstOrNull {
                            it.id == "CH_30111_MONTHS_PERIOD"
                        }?.let {
                            add(getCharacteristicSection(it))
                        }
                        this.firstOrNull {
                            it.id == "CH_30112_PAYMENT_METHOD"
                        }?.let {
                            add(getCharacteristicSection(it))
                        }
                        this.firstOrNull {
                            it.id == "CH_30109_ACTIVATION_TIME"
                        }?.let {
                            add(getCharacteristicSection(it))
                        }
                    }

                },
                value = dto.characteristic?.firstOrNull{
                    it.id == "CH_50008_PRODUCT"
                }?.let {
                    it.value?.let { value ->
                        ValueMapper.getProductValue(value)
                    }
                },
                state = dto.state
            )
        }
    }

    /**
     * Dispatches on the task title; each known title maps to its specialised builder, and
     * select-flow tasks are handed to SelectFlowMapper.
     */
    fun toTaskFlow(dto: PathTaskFlowDto): TaskFlow = dto.run {
        when(dto.title){
            "task_select_flow" -> SelectFlowMapper.toSelectFlow(dto)
            "task_select_activation_time" -> toReactivationTask(dto)
            "task_select_subscription" -> toSelectSubscription(dto)
            "task_select_payment_method" -> toSelectPaymentMethod(dto)
            "task_select_period" -> toSelectPeriod(dto)
            "task_notification_confirm" -> toNotificationConfirm(dto)
            "task_ts_confirm" -> toConfirm(dto)
            "task_notification_without_confirm" -> toTaskNotificationWithoutConfirm(dto)
            else -> {
                // Unknown titles still yield a usable TaskFlow instead of failing.
                toTaskFlowBase(dto)
            }
        }
    }

    /**
     * Keeps only the ids, in input order; an empty input gives an empty list.
     */
    fun toFlowSpecification(dtoList: List<FlowSpecificationDto>): List<String> = mutableListOf<String>().apply {
        for (dto in dtoList){
            add(dto.id)
        }
    }

    /**
     * taskFlow is null when getTaskFlow finds no suitable starting task.
     */
    fun toProcessFlow(dto: GetProcessFlowDto): ProcessFlow = dto.run {
        ProcessFlow(
            id,
            state,
            taskFlow = getTaskFlow(taskFlowDto)
        )
    }

    /**
     * Produces one entry per DTO in input order, pairing the flow id with its specification id and
     * state.
     */
    fun toProcessFlowSpecification(dtoList: List<ProcessFlowDto>): List<ProcessFlowSpecification> = mutableListOf<ProcessFlowSpecification>().apply {
        for (dto in dtoList) {
            add(
                ProcessFlowSpecification(
                    dto.id,
                    dto.processFlowSpecificationDto.id,
                    dto.state
                )
            )
        }
    }

}
