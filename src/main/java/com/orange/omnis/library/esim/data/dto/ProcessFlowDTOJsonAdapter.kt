/*
 * Converts ProcessFlowDTO to and from a JSON object through Moshi. Reading collects the three keys
 * into local variables, skips unknown keys, and builds the object only after the closing brace is
 * consumed. Every field is required, so no bitmask or default-argument constructor is involved.
 * The nested specification goes to whatever adapter Moshi supplies for
 * ProcessFlowSpecificationDTO.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProcessFlowDTOJsonAdapter(moshi: Moshi): JsonAdapter<ProcessFlowDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("processFlowSpecification", "id",
        "state")

    private val processFlowSpecificationDTOAdapter: JsonAdapter<ProcessFlowSpecificationDTO> =
        moshi.adapter(ProcessFlowSpecificationDTO::class.java, emptySet(),
        "processFlowSpecification")

    /**
     * Shared by id and state, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProcessFlowDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ProcessFlowDTO {
        var processFlowSpecification: ProcessFlowSpecificationDTO? = null
        var id: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for any field throws unexpectedNull at its key; an absent
                    // key is reported after endObject by missingProperty.
                    processFlowSpecification = processFlowSpecificationDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("processFlowSpecification", "processFlowSpecification",
                            reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
            }
        }
        reader.endObject()
        return ProcessFlowDTO(
            processFlowSpecification ?: throw Util.missingProperty("processFlowSpecification",
                    "processFlowSpecification", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: ProcessFlowDTO?) {
        // Rejects a null DTO; wrap with nullSafe() to allow it.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order processFlowSpecification, id, state.
        writer.beginObject()
        writer.name("processFlowSpecification")
        processFlowSpecificationDTOAdapter.toJson(writer, dto.processFlowSpecification)
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("state")
        stringAdapter.toJson(writer, dto.state)
        writer.endObject()
    }
}
