/*
 * Reads and writes TaskFlowRelationshipDTO as a JSON object with the keys relationshipType and
 * taskFlow, both required and non-null. Unknown keys are skipped. The nested taskFlow goes to
 * Moshi's TaskFlowDTO adapter, which may in turn read further relationships, so deep trees recurse
 * through both adapters.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class TaskFlowRelationshipDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskFlowRelationshipDTO>() {
  /**
   * Index 0 is relationshipType and index 1 is taskFlow, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("relationshipType", "taskFlow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "relationshipType")

  private val taskFlowDTOAdapter: JsonAdapter<TaskFlowDTO> = moshi.adapter(TaskFlowDTO::class.java,
      emptySet(), "taskFlow")

  public override fun fromJson(reader: JsonReader): TaskFlowRelationshipDTO? {
    var relationshipType: String? = null
    var taskFlow: TaskFlowDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, and a JSON null throws unexpectedNull.
        0 -> relationshipType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "relationshipType", "relationshipType", reader)
        1 -> taskFlow = taskFlowDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskFlow",
            "taskFlow", reader)
      }
    }
    reader.endObject()
    // No parameter has a default here, so the constructor is called directly, and either absent
    // key raises missingProperty.
    return TaskFlowRelationshipDTO(
        relationshipType = relationshipType ?: throw Util.missingProperty("relationshipType",
            "relationshipType", reader),
        taskFlow = taskFlow ?: throw Util.missingProperty("taskFlow", "taskFlow", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TaskFlowRelationshipDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationshipType")
    stringAdapter.toJson(writer, value_.relationshipType)
    writer.name("taskFlow")
    taskFlowDTOAdapter.toJson(writer, value_.taskFlow)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 23 + 1 = 45, the exact length of the result.
   */
  public override fun toString(): String =
      buildString(45) {
          append("GeneratedJsonAdapter(").append("TaskFlowRelationshipDTO").append(')') }
}
