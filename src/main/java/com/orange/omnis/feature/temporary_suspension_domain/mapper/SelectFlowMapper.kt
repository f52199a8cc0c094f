/*
 * Builds a SelectTaskFlow from a PathTaskFlowDto by copying its plain fields and pulling two
 * entries out of its taskFlowSpecCharValueUse list by fixed id. getTerminationDate reads one
 * entry's value directly. getFlowSelectData instead parses an entry's value as a list through
 * ValueMapper.parseListValue. Task links and the specification come from Mapper.
 */
package com.orange.omnis.feature.temporary_suspension_domain.mapper

import com.orange.omnis.feature.temporary_suspension_domain.model.FlowSelectData
import com.orange.omnis.feature.temporary_suspension_domain.model.SelectTaskFlow
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecCharValueUseDto
import com.orange.omnis.feaure.temporary_suspension_data.model.PathTaskFlowDto

object SelectFlowMapper {

    private fun getTerminationDate(
        taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDto>,
        id: String
    ): Value? {
        // Only the first entry with a matching id is used, and with none the result is null. Its
        // value is stored as text via toString(), and flowSpecId repeats the searched id.
        return taskFlowSpecCharValueUse.find { it.id == id
        }?.let { valueDto ->
            Value(
                id = valueDto.id,
                flowSpecId = id,
                valueType = valueDto.valueType,
                value = valueDto.value.toString(),
                name = valueDto.name
            )
        }
    }

    fun getFlowSelectData(
        taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDto>,
        id: String
    ): FlowSelectData? {
        // A missing entry gives null. An entry whose value is null still gives a FlowSelectData,
        // with the entry name as title and an empty flows list, because parseListValue returns an
        // empty list for null.
        return taskFlowSpecCharValueUse.find { it.id == id }?.let { valueUse ->
            val valueUseName = valueUse.name
            val value = ValueMapper.parseListValue(valueUse.value)
            val notificationValue = value.map { valueDto ->
                Value(
                    id = valueDto.id,
                    flowSpecId = id,
                    valueType = valueDto.valueType,
                    value = valueDto.value.toString(),
                    name = valueDto.name
                )
            }
            FlowSelectData(
                title = valueUseName,
                flows = notificationValue
            )
        }
    }


            fun toSelectFlow(dto: PathTaskFlowDto) = SelectTaskFlow(
                id = dto.id,
                state = dto.state,
                completionMethod = dto.completionMethod,
                prevTask = Mapper.getTask(dto.taskFlowRelationship, false),
                nextTask = Mapper.getTask(dto.taskFlowRelationship, true),
                title = dto.title,
                specification = Mapper.getSpecification(dto.taskFlowSpecification),
                terminationDate = getTerminationDate(
                    dto.taskFlowSpecCharValueUse,
                    "CH_5033_PRODUCT_TERMINATION_DATE"
                ),
                flowSelectData = getFlowSelectData(
                    dto.taskFlowSpecCharValueUse,
                    "CH_50016_FLOW_ID"
                )
            )
        }
