/*
 * Converts ProcessFlowDto to and from a three-property JSON object. fromJson matches keys against
 * the options table, rejects a JSON null for any property and skips unknown keys. After the
 * closing brace, it reports the first of id, processFlowSpecification and state that never
 * appeared. toJson writes the same three keys in that fixed order. The JSON key
 * processFlowSpecification maps to the Kotlin property processFlowSpecificationDto, so error
 * messages carry both names.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProcessFlowDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProcessFlowDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "processFlowSpecification",
        "state",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * The name passed is the Kotlin property name, not the JSON key, and it only feeds Moshi's
     * lookup error messages.
     */
    private val flowSpecificationDtoAdapter: JsonAdapter<FlowSpecificationDto> = moshi.adapter(
        FlowSpecificationDto::class.java,
        emptySet(),
        "processFlowSpecificationDto",
    )

    override fun fromJson(reader: JsonReader): ProcessFlowDto {
        var id: String? = null
        var processFlowSpecificationDto: FlowSpecificationDto? = null
        var state: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader,
                )

                // For {"processFlowSpecification": null}, this throws unexpectedNull naming
                // processFlowSpecificationDto and processFlowSpecification.
                1 -> processFlowSpecificationDto = flowSpecificationDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "processFlowSpecificationDto",
                        "processFlowSpecification",
                        reader,
                    )

                2 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state",
                    "state",
                    reader,
                )

                -1 -> {
                    // Unknown property: skip both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so {} reports id as missing before the other two.
        return ProcessFlowDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            processFlowSpecificationDto = processFlowSpecificationDto
                ?: throw Util.missingProperty(
                    "processFlowSpecificationDto",
                    "processFlowSpecification",
                    reader,
                ),
            state = state ?: throw Util.missingProperty("state", "state", reader),
        )
    }

    /**
     * A null input throws instead of writing null; the nullSafe wrapper named in the message
     * handles null values.
     */
    override fun toJson(writer: JsonWriter, value_: ProcessFlowDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("processFlowSpecification")
        flowSpecificationDtoAdapter.toJson(writer, value_.processFlowSpecificationDto)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "ProcessFlowDto" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProcessFlowDto").append(')')
    }
}
