/*
 * Converts TaskFlowBody to and from a JSON object whose only key is "characteristic", holding an
 * array. Each element is parsed and written by Moshi's Characteristic adapter through a list
 * adapter. A missing or null array makes fromJson throw, unknown keys are skipped, and toJson
 * rejects a null body.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TaskFlowBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TaskFlowBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("characteristic")

    /**
     * The parameterized type requests List<Characteristic>, so Moshi supplies a collection adapter
     * that delegates each element to Characteristic's adapter.
     */
    private val listOfCharacteristicAdapter: JsonAdapter<List<Characteristic>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Characteristic::class.java),
        emptySet(),
        "characteristic"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(TaskFlowBody)"

    override fun fromJson(reader: JsonReader): TaskFlowBody {
        var characteristic: List<Characteristic>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null array fails here, while an empty array [] is accepted as an
                    // empty list.
                    characteristic = this.listOfCharacteristicAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("characteristic", "characteristic", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no "characteristic" key fails here, even after unknown keys were skipped.
        return TaskFlowBody(
            characteristic = characteristic ?: throw Util.missingProperty("characteristic",
                "characteristic", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskFlowBody?) {
        // Wrap this adapter with nullSafe to allow a null body.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("characteristic")
        listOfCharacteristicAdapter.toJson(writer, value_.characteristic)
        writer.endObject()
    }
}
