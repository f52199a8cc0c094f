/*
 * Converts TaskFlowDto to and from a JSON object with five required keys and an optional
 * "taskFlowRelationship" array. fromJson stores each value in a nullable local when its key is
 * matched and skips unknown keys. After the object closes, it checks the required locals and
 * builds the DTO. The relationship list is read through a List<TaskFlowRelationshipDto> adapter
 * obtained from Moshi, and each element in that list carries another TaskFlowDto, so nested task
 * flows are handled by further adapter calls. toJson writes the six keys in the same order as the
 * options table.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TaskFlowDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskFlowDto>() {
  /**
   * Indices 0 to 5 follow this order and select the when branches in fromJson; reordering the
   * names without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "taskFlowSpecification",
      "state", "completionMethod", "isMandatory", "taskFlowRelationship")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val flowSpecificationDtoAdapter: JsonAdapter<FlowSpecificationDto> =
      moshi.adapter(FlowSpecificationDto::class.java, emptySet(), "taskFlowSpecificationDto")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isMandatory")

  private val nullableListOfTaskFlowRelationshipDtoAdapter:
      JsonAdapter<List<TaskFlowRelationshipDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskFlowRelationshipDto::class.java), emptySet(),
          "taskFlowRelationship")

  public override fun fromJson(reader: JsonReader): TaskFlowDto {
    var id: String? = null
    var taskFlowSpecificationDto: FlowSpecificationDto? = null
    var state: String? = null
    var completionMethod: String? = null
    // Boxed so that null can mean the key was not seen, because false is a valid value that may be
    // read.
    var isMandatory: Boolean? = null
    var taskFlowRelationship: List<TaskFlowRelationshipDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          taskFlowSpecificationDto = flowSpecificationDtoAdapter.fromJson(reader)
          if (taskFlowSpecificationDto == null) {
            throw Util.unexpectedNull("taskFlowSpecificationDto", "taskFlowSpecification", reader)
          }
        }
        2 -> {
          state = stringAdapter.fromJson(reader)
          if (state == null) {
            throw Util.unexpectedNull("state", "state", reader)
          }
        }
        3 -> {
          completionMethod = stringAdapter.fromJson(reader)
          if (completionMethod == null) {
            throw Util.unexpectedNull("completionMethod", "completionMethod", reader)
          }
        }
        4 -> {
          isMandatory = booleanAdapter.fromJson(reader)
          if (isMandatory == null) {
            throw Util.unexpectedNull("isMandatory", "isMandatory", reader)
          }
        }
        // There is no null check here: an absent key and an explicit null both leave the list
        // null, and the DTO accepts that.
        5 -> taskFlowRelationship = nullableListOfTaskFlowRelationshipDtoAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (taskFlowSpecificationDto == null) {
      throw Util.missingProperty("taskFlowSpecificationDto", "taskFlowSpecification", reader)
    }
    if (state == null) {
      throw Util.missingProperty("state", "state", reader)
    }
    if (completionMethod == null) {
      throw Util.missingProperty("completionMethod", "completionMethod", reader)
    }
    if (isMandatory == null) {
      throw Util.missingProperty("isMandatory", "isMandatory", reader)
    }
    return TaskFlowDto(
      id = id,
      taskFlowSpecificationDto = taskFlowSpecificationDto,
      state = state,
      completionMethod = completionMethod,
      isMandatory = isMandatory,
      taskFlowRelationship = taskFlowRelationship
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TaskFlowDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("taskFlowSpecification")
    flowSpecificationDtoAdapter.toJson(writer, value_.taskFlowSpecificationDto)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("completionMethod")
    stringAdapter.toJson(writer, value_.completionMethod)
    writer.name("isMandatory")
    booleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("taskFlowRelationship")
    // A null list is passed on to the list adapter; whether the key then appears with a null value
    // depends on how the writer handles nulls.
    nullableListOfTaskFlowRelationshipDtoAdapter.toJson(writer, value_.taskFlowRelationship)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TaskFlowDto").append(')') }
}
