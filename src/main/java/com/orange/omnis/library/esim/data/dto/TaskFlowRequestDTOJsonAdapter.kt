/*
 * Reads and writes TaskFlowRequestDTO as a JSON object whose only key is characteristic, which
 * holds an array of ProcessFlowCharacteristicDTO read through a List adapter from Moshi. Unknown
 * keys are skipped, and the characteristic key is required and must not be null.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TaskFlowRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskFlowRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("characteristic")

  /**
   * The List<ProcessFlowCharacteristicDTO> type is built at runtime so Moshi resolves the element
   * adapter, and unlike the list in TaskFlowDTOJsonAdapter, it is non-null.
   */
  private val listOfProcessFlowCharacteristicDTOAdapter:
      JsonAdapter<List<ProcessFlowCharacteristicDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProcessFlowCharacteristicDTO::class.java),
      emptySet(), "characteristic")

  public override fun fromJson(reader: JsonReader): TaskFlowRequestDTO? {
    var characteristic: List<ProcessFlowCharacteristicDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> characteristic = listOfProcessFlowCharacteristicDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("characteristic", "characteristic", reader)
      }
    }
    reader.endObject()
    // An absent key fails with missingProperty, a JSON null fails earlier with unexpectedNull, and
    // an empty array is accepted.
    return TaskFlowRequestDTO(
        characteristic = characteristic ?: throw Util.missingProperty("characteristic",
            "characteristic", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TaskFlowRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("characteristic")
    listOfProcessFlowCharacteristicDTOAdapter.toJson(writer, value_.characteristic)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 18 + 1 = 40, the exact length of the result.
   */
  public override fun toString(): String =
      buildString(40) {
          append("GeneratedJsonAdapter(").append("TaskFlowRequestDTO").append(')') }
}
