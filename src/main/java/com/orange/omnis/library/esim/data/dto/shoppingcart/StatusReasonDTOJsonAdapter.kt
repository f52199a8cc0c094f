/*
 * Converts StatusReasonDTO to and from JSON objects with the keys code, label and trace, and reads
 * all three through one shared nullable string adapter. While reading, fromJson clears one bit of
 * a mask for each key it meets. The final mask chooses between the plain constructor and Kotlin's
 * default-argument constructor, which is found once by reflection and then cached. toJson writes
 * all three keys in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusReasonDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusReasonDTO>() {
    /**
     * The order here sets the indices that selectName returns: 0 is code, 1 is label, 2 is trace.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "trace")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<StatusReasonDTO>? = null

    override fun fromJson(reader: JsonReader): StatusReasonDTO {
        // All bits start set. Reading code, label or trace clears bit 0, 1 or 2, even when the
        // value read is JSON null.
        var mask = -1
        var code: String? = null
        var name: String? = null
        var trace: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    trace = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set mark absent fields; the synthetic constructor fills in their defaults.
        if (mask == 0xfffffff8.toInt()) {
            return StatusReasonDTO(code, name, trace)
        } else {
            // Example: {"code":"X"} leaves the mask at 0xFFFFFFFE, so this branch runs and label
            // and trace get their defaults. The constructor found here is stored so later calls
            // skip the reflective lookup.
            val localConstructor: Constructor<StatusReasonDTO> =
                this.constructorRef ?: StatusReasonDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                name,
                trace,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StatusReasonDTO?) {
        if (value == null) {
            // A null value is rejected here, so callers must wrap the adapter with nullSafe to
            // write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("trace")
        nullableStringAdapter.toJson(writer, value.trace)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"StatusReasonDTO"})"
    }
}
