/*
 * Converts ProcessFlowRelationshipDTO to and from a JSON object through Moshi. Both properties are
 * optional, so reading records in a bitmask which keys appeared. It then picks between the plain
 * constructor and the class's default-argument constructor. A nested processFlow is handed to the
 * Moshi adapter for ProcessFlowDTO. Writing always names both keys.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessFlowRelationshipDTOJsonAdapter(moshi: Moshi): JsonAdapter<ProcessFlowRelationshipDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("relationshipType",
        "processFlow")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "relationshipType")

    private val nullableProcessFlowDTOAdapter: JsonAdapter<ProcessFlowDTO?> =
        moshi.adapter(ProcessFlowDTO::class.java, emptySet(), "processFlow")

    /**
     * Filled on the first read that lacks a key, then reused by later reads.
     */
    @Volatile private var constructorRef: Constructor<ProcessFlowRelationshipDTO>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ProcessFlowRelationshipDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ProcessFlowRelationshipDTO {
        var relationshipType: String? = null
        var processFlow: ProcessFlowDTO? = null
        // Each property that was read clears its bit; set bits mean "use the default"
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values; a repeated key keeps the
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    relationshipType = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 for relationshipType; processFlow below clears bit 1. An
                    // explicit JSON null still clears the bit and passes null.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    processFlow = nullableProcessFlowDTOAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so this branch runs only when both keys
        // appeared. Example: JSON holding only relationshipType leaves mask at 0xfffffffe, so the
        // other branch runs and processFlow gets its default of null.
        if (mask == 0xfffffffc.toInt()) {
            return ProcessFlowRelationshipDTO(
                relationshipType,
                processFlow
            )
        } else {
            // The constructor signature is the two properties, an int mask and a marker;
            // newInstance passes the mask and null for the marker.
            val localConstructor: Constructor<ProcessFlowRelationshipDTO> = this.constructorRef ?:
            ProcessFlowRelationshipDTO::class.java.getDeclaredConstructor(String::class.java,
                ProcessFlowDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                relationshipType,
                processFlow,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, dto: ProcessFlowRelationshipDTO?) {
        // Rejects a null DTO; wrap with nullSafe() to allow it.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still named; the writer's serializeNulls setting decides whether
        // they appear in the output.
        writer.name("relationshipType")
        nullableStringAdapter.toJson(writer, dto.relationshipType)
        writer.name("processFlow")
        nullableProcessFlowDTOAdapter.toJson(writer, dto.processFlow)
        writer.endObject()
    }
}
