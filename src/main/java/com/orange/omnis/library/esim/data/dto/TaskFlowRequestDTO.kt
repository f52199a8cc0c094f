/*
 * Builds the request body, which carries a list of ProcessFlowCharacteristicDTO. Three nested
 * builders cover three cases: one product characteristic wrapping an offering id, one task
 * characteristic holding a single boolean value, and a full list converted from domain
 * FlowCharacteristic objects. Each build call returns a new TaskFlowRequestDTO and has no other
 * effect.
 */
package com.orange.omnis.library.esim.data.dto

import com.orange.omnis.library.esim.domain.model.FlowCharacteristic
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskFlowRequestDTO(
     @Json(name = "characteristic") val characteristic: List<ProcessFlowCharacteristicDTO>,
) {

    /**
     * isConfigurable defaults to false when it is omitted.
     */
    class ProductBuilder(private val id: String, private val productOfferingId: String?, private val valueType: String, private val isConfigurable: Boolean = false) {
      fun build(): TaskFlowRequestDTO {
        // productOfferingId may be null and is wrapped as it is.
        val listData = ValueDTO(productOfferingId)
        val processFlowCharacteristicDTO = ProcessFlowCharacteristicDTO(id, valueType,listData, null, null, null, isConfigurable)
        return TaskFlowRequestDTO(listOf(processFlowCharacteristicDTO))
      }
    }

  class TaskBuilder(private val id: String, private val valueId: String, private val valueType: String, private val value: Boolean, private val isConfigurable: Boolean = false) {
    fun build(): TaskFlowRequestDTO {
      val processFlowStringValueDTO = arrayListOf(ValueBooleanDto(valueId, isConfigurable, valueType, value))
      // Unlike ProductBuilder, this fixes the characteristic type to CharacteristicArray and puts
      // the single boolean value in a one-element list.
      val list = arrayListOf(ProcessFlowCharacteristicDTO(id, "CharacteristicArray", processFlowStringValueDTO, null, null, null, isConfigurable))
      return TaskFlowRequestDTO(list)
    }
  }

  class CharacteristicBuilder(private val flowCharacteristicList: List<FlowCharacteristic>) {
    fun build(): TaskFlowRequestDTO {
      val processFlowCharacteristicDTOList = mutableListOf<ProcessFlowCharacteristicDTO>()
      // The input order is kept. An empty input yields an empty characteristic list, and a
      // characteristic without value data gets an empty value list.
      flowCharacteristicList.forEach { flowCharacteristic ->
        val id = flowCharacteristic.id
        val configurable = flowCharacteristic.configurable
        val processFlowStringValueDTOList = mutableListOf<ProcessFlowStringValueDTO>()
        flowCharacteristic.valueDataList.forEach { valueData ->
          val valueId = valueData.valueId
          val valueType = valueData.valueType
          val value = valueData.value
          val valueConfigurable = valueData.valueConfigurable
          val name = valueData.name
          processFlowStringValueDTOList.add(ProcessFlowStringValueDTO(valueId, valueType,value, name, valueConfigurable))
        }
        processFlowCharacteristicDTOList.add(ProcessFlowCharacteristicDTO(id, "CharacteristicArray", processFlowStringValueDTOList, null, null,null, configurable))
      }
      return TaskFlowRequestDTO(processFlowCharacteristicDTOList)
    }
  }
}
