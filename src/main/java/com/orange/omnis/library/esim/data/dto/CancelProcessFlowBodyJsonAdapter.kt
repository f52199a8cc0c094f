/*
 * Converts CancelProcessFlowBody to and from a JSON object with the single key processFlow.
 * Reading fails if the key is missing or its value is null. Writing rejects a null body.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CancelProcessFlowBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelProcessFlowBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("processFlow")

    private val processFlowCancelBodyAdapter: JsonAdapter<ProcessFlowCancelBody> =
        moshi.adapter(ProcessFlowCancelBody::class.java, setOf(), "processFlow")

    override fun fromJson(reader: JsonReader): CancelProcessFlowBody {
        var processFlow: ProcessFlowCancelBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once with the key name and reader path, before the
                // object is finished.
                0 -> processFlow = processFlowCancelBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("processFlow", "processFlow", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is detected only after the whole object is consumed.
        return CancelProcessFlowBody(
            processFlow = processFlow ?: throw Util.missingProperty("processFlow", "processFlow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelProcessFlowBody?) {
        // Callers must wrap this adapter with nullSafe to write a null body.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("processFlow")
        processFlowCancelBodyAdapter.toJson(writer, value.processFlow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelProcessFlowBody)"
}
