/*
 * Converts TaskFlowRelationshipDto to and from a JSON object with two required keys, "taskFlow"
 * and "relationshipType". Reading hands each known value to a nested Moshi adapter, skips unknown
 * keys and fails on a null value or a missing key. Writing emits both keys in a fixed order and
 * fails on a null DTO.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TaskFlowRelationshipDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TaskFlowRelationshipDto>() {
    /**
     * selectName returns the index of a matched name in this list (0 = taskFlow, 1 =
     * relationshipType) or -1 for any other name, so reordering these strings breaks the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskFlow", "relationshipType")

    private val taskFlowDtoAdapter = moshi.adapter<TaskFlowDto>(TaskFlowDto::class.java, emptySet(), "taskFlow")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "relationshipType")

    override fun fromJson(reader: JsonReader): TaskFlowRelationshipDto {
        reader.beginObject()
        var taskFlow: TaskFlowDto? = null
        var relationshipType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once. If a key appears twice, the later
                // value overwrites the earlier one.
                0 -> taskFlow = taskFlowDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskFlow", "taskFlow", reader)
                1 -> relationshipType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationshipType", "relationshipType", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen is still null here and throws missingProperty, for example
        // {"taskFlow":{...}} without "relationshipType".
        return TaskFlowRelationshipDto(
                taskFlow = taskFlow ?: throw Util.missingProperty("taskFlow", "taskFlow", reader),
                relationshipType = relationshipType ?: throw Util.missingProperty("relationshipType", "relationshipType", reader)
        )
    }

    /**
     * A null dto skips the apply block, so the elvis throws and nothing is written.
     */
    override fun toJson(writer: JsonWriter, dto: TaskFlowRelationshipDto?) {
        dto?.apply {
            writer.beginObject()
            writer.name("taskFlow")
            taskFlowDtoAdapter.toJson(writer, taskFlow)
            writer.name("relationshipType")
            stringAdapter.toJson(writer, relationshipType)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString() = "GeneratedJsonAdapter(TaskFlowRelationshipDto)"
}
