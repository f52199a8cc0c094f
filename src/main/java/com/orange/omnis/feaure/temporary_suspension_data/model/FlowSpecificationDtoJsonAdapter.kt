/*
 * Reads and writes FlowSpecificationDto as JSON with a single String delegate adapter. fromJson
 * records which of the four defaulted properties appeared by clearing bits in mask0. It calls the
 * constructor directly when all four are present. Otherwise it reflectively calls the synthetic
 * defaults constructor, which fills in the empty-string defaults. The reflective constructor is
 * looked up once and cached in constructorRef.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Generated class adapter for [FlowSpecificationDto]
 */
class FlowSpecificationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowSpecificationDto>() {

    /**
     * Internal adapter reference for the [String] type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Internal JsonReader.Options reference for the objet fields names.
     */
    private val options = JsonReader.Options.of("id", "@type", "specificationType", "name", "description")

    /**
     * Internal reference to the generated constructor.
     */
    @Volatile private var constructorRef: Constructor<FlowSpecificationDto>? = null

    override fun fromJson(reader: JsonReader): FlowSpecificationDto {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var specificationType: String? = null
        var name: String? = null
        var description: String? = null
        // Bits 1 to 4 follow type, specificationType, name and description. Bit 0 stays set
        // because id has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id clears no mask bit. If it is absent, missingProperty is thrown whichever
                    // construction path runs.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "@type", reader)
                    // The JSON key is "@type" but the Kotlin name is type, which is why the error
                    // reports both names.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    specificationType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("specificationType", "specificationType", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared (0x1e). With only id and name present, the
        // mask is 0xfffffff7, so the reflective path runs and type, specificationType and
        // description default to "".
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            return FlowSpecificationDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type as String,
                specificationType = specificationType as String,
                name = name as String,
                description = description as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                FlowSpecificationDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Later calls reuse the cached constructor instead of repeating the reflective
                    // lookup.
                    this.constructorRef = it
                }
            // Unset properties are passed as null. The constructor ignores them and uses the
            // default for every set mask bit.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                specificationType,
                name,
                description,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FlowSpecificationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are always written, including ones that hold their empty-string default.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("@type")
        stringAdapter.toJson(writer, value.type)
        writer.name("specificationType")
        stringAdapter.toJson(writer, value.specificationType)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * The capacity of 42 is exactly the length of "GeneratedJsonAdapter(FlowSpecificationDto)".
     */
    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(").append("FlowSpecificationDto").append(')').toString()
}
