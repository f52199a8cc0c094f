/*
 * Converts loosely typed characteristic values, held as Any?, into typed DTOs and domain values
 * using Moshi's fromJsonValue, which maps already-decoded JSON structures rather than text. The
 * parse functions build a parameterized List type for their element class and turn a null input
 * into an empty list. The get functions first look up an entry by id in a FlowSpecCharValueUseDto
 * list, parse its value, and wrap each element with that entry's id as flowSpecId.
 */
package com.orange.omnis.feature.temporary_suspension_domain.mapper

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.orange.omnis.feature.temporary_suspension_domain.model.NotificationValue
import com.orange.omnis.feature.temporary_suspension_domain.model.Reason
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feature.temporary_suspension_domain.model.ValueAnyDto
import com.orange.omnis.feature.temporary_suspension_domain.model.ValueBooleanDto
import com.orange.omnis.feature.temporary_suspension_domain.model.ValueDto
import com.orange.omnis.feature.temporary_suspension_domain.model.ValueProduct
import com.orange.omnis.feaure.temporary_suspension_data.model.FlowSpecCharValueUseDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object ValueMapper {
    /**
     * One shared Moshi instance with KotlinJsonAdapterFactory serves every parse here.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private fun parseListValueAny(value: Any?): List<ValueAnyDto> {
        // A parameterized type is needed because List<ValueAnyDto> is erased at runtime; without
        // it Moshi could not choose the element adapter.
        val type = Types.newParameterizedType(List::class.java, ValueAnyDto::class.java)
        // A null input skips Moshi entirely, and a null result from fromJsonValue also falls back
        // to emptyList.
        return value?.let { moshi.adapter<List<ValueAnyDto>>(type).fromJsonValue(it) } ?: emptyList()
    }

    fun getNotificationValues(
        taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDto>,
        id: String
    ): List<NotificationValue> {
        // No matching id gives an empty list, and with several matches only the first is read.
        return taskFlowSpecCharValueUse.find { it.id == id }?.let { valueUse ->
            val value = parseListNotificationValue(valueUse.value)
            value.map { valueDto ->
                NotificationValue(
                    id = valueDto.id,
                    flowSpecId = valueUse.id,
                    valueType = valueDto.valueType,
                    value = valueDto.value
                )
            }
        } ?: emptyList()
    }

    fun getProductValue(
        value: Any?
    ): ValueProduct? {
        // The value is read as a single ValueProduct object, not a list, through the shared
        // instance.
        return moshi.adapter(ValueProduct::class.java).fromJsonValue(value)
    }

    /**
     * Works on one entry the caller has already chosen, so there is no lookup, and flowSpecId is
     * that entry's id.
     */
    fun getValue(
        dto: FlowSpecCharValueUseDto
    ): List<Value> {
        val value = parseListValue(dto.value)
        return value.map { valueDto ->
            Value(
                id = valueDto.id,
                flowSpecId = dto.id,
                valueType = valueDto.valueType,
                value = valueDto.value,
                name = valueDto.name
            )
        }
    }

    fun getValues(
        taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDto>,
        id: String
    ): List<Value> {
        return taskFlowSpecCharValueUse.find { it.id == id }?.let { valueUse ->
            val value = parseListValue(valueUse.value)
            // Unlike SelectFlowMapper.getFlowSelectData, each element's value is passed through
            // unchanged instead of being turned into text.
            value.map { valueDto ->
                Value(
                    id = valueDto.id,
                    flowSpecId = valueUse.id,
                    valueType = valueDto.valueType,
                    value = valueDto.value,
                    name = valueDto.name
                )
            }
        } ?: emptyList()
    }

    fun parseListNotificationValue(value: Any?): List<ValueBooleanDto> {
        val type = Types.newParameterizedType(List::class.java, ValueBooleanDto::class.java)
        return value?.let { moshi.adapter<List<ValueBooleanDto>>(type).fromJsonValue(it) } ?: emptyList()
    }

    fun parseListValue(value: Any?): List<ValueDto> {
        val type = Types.newParameterizedType(List::class.java, ValueDto::class.java)
        return value?.let { moshi.adapter<List<ValueDto>>(type).fromJsonValue(it) } ?: emptyList()
    }

    fun parseReason(value: Any?): Reason? {
        // Takes the value of the first list entry and reads it as a Reason. An empty or null input
        // gives an empty list, and the result is then null.
        return parseListValueAny(value).firstOrNull()?.value?.let {
            // The inner value is decoded a second time, so it must have the shape of a Reason
            // object. A first entry whose value is null also yields null.
            moshi.adapter(Reason::class.java).fromJsonValue(it) }
    }
}
