/*
 * Converts ProcessFlowSpecificationDTO to and from JSON with Moshi, using one String adapter for
 * all five properties. fromJson reads known keys, skips unknown ones, and clears a mask bit for
 * each defaulted property it sees. The plain constructor is used when all four defaulted keys
 * appeared; otherwise a reflectively found defaults-aware constructor is cached and called with
 * the mask. The JSON key "@type" maps to the type property in both directions.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessFlowSpecificationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessFlowSpecificationDTO>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "specificationType",
            "@type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ProcessFlowSpecificationDTO>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ProcessFlowSpecificationDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ProcessFlowSpecificationDTO {
        var localConstructor: Constructor<ProcessFlowSpecificationDTO>? = constructorRef
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var specificationType: String? = null
        var type: String? = null
        // Bits: name 0x2, description 0x4, specificationType 0x8, type 0x10; id's bit 0x1 stays
        // set.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // An explicit null is an error here rather than a fallback to the empty
                    // default.
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    specificationType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "specificationType", "specificationType", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type",
                            reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 has exactly the four defaulted bits cleared. Example: a payload with id and
        // name only leaves mask 0xfffffffd, so the reflective path fills description,
        // specificationType and type with their defaults.
        if (mask == 0xffffffe1.toInt()) {
            val instance = ProcessFlowSpecificationDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name as String,
                description = description as String,
                specificationType = specificationType as String,
                type = type as String
            )
            return instance
        }
        // Looked up once, then reused; the Int carries the mask and the marker parameter selects
        // the defaults-aware constructor.
        if (localConstructor == null) {
            localConstructor = ProcessFlowSpecificationDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Fields never seen are passed as null, but their set mask bits make the constructor use
        // the defaults instead.
        val result = localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            description,
            specificationType,
            type,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ProcessFlowSpecificationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("specificationType")
        this.stringAdapter.toJson(writer, value_.specificationType)
        // The type property is written under "@type" to match how it is read.
        writer.name("@type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
