/*
 * Maps a JSON object holding a nested "processFlow" object and a "relationshipType" string to
 * ProcessFlowRelationshipDto and back, using Moshi. Both child adapters are built once from the
 * supplied Moshi and reused on every call. fromJson reads the object in one pass and sends each
 * key to a branch by its index in the options table. It skips unknown keys, and only after the
 * closing brace does it check that both fields were seen. toJson writes the two fields in a fixed
 * order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProcessFlowRelationshipDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProcessFlowRelationshipDto>() {
  /**
   * Each name's position here is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("processFlow",
      "relationshipType")

  private val processFlowDtoAdapter: JsonAdapter<ProcessFlowDto> =
      moshi.adapter(ProcessFlowDto::class.java, emptySet(), "processFlow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "relationshipType")

  public override fun fromJson(reader: JsonReader): ProcessFlowRelationshipDto {
    var processFlow: ProcessFlowDto? = null
    var relationshipType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key such as {"extra": 1} is skipped together with its whole value, so extra
          // fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          processFlow = processFlowDtoAdapter.fromJson(reader)
          if (processFlow == null) {
            // An explicit JSON null fails here, reporting the reader's path, while an absent key
            // is caught only after the loop as a missing property.
            throw Util.unexpectedNull("processFlow", "processFlow", reader)
          }
        }
        1 -> {
          relationshipType = stringAdapter.fromJson(reader)
          if (relationshipType == null) {
            throw Util.unexpectedNull("relationshipType", "relationshipType", reader)
          }
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (processFlow == null) {
      throw Util.missingProperty("processFlow", "processFlow", reader)
    }
    if (relationshipType == null) {
      throw Util.missingProperty("relationshipType", "relationshipType", reader)
    }
    return ProcessFlowRelationshipDto(
      processFlow = processFlow,
      relationshipType = relationshipType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProcessFlowRelationshipDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processFlow")
    processFlowDtoAdapter.toJson(writer, value_.processFlow)
    writer.name("relationshipType")
    stringAdapter.toJson(writer, value_.relationshipType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProcessFlowRelationshipDto").append(')') }
}
