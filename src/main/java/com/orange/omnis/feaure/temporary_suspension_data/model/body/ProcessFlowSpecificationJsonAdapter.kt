/*
 * Reads and writes ProcessFlowSpecification as a JSON object with one required string member, id,
 * using a string adapter from the Moshi instance. Unknown members are skipped on read, and id is
 * checked for presence only after the object closes.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProcessFlowSpecificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProcessFlowSpecification>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ProcessFlowSpecification)"

    override fun fromJson(reader: JsonReader): ProcessFlowSpecification {
        var id: String? = null

        reader.beginObject()
        // If id appears twice, the later value replaces the earlier one.
        while (reader.hasNext())
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // For example, {"other":1} is read to its end and then fails here with missingProperty for
        // id. By contrast, {"id":null} fails earlier with unexpectedNull.
        return ProcessFlowSpecification(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProcessFlowSpecification?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
