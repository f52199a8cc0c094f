/*
 * Reads and writes IdDto as a JSON object keyed "@type", "subscriptionNumber" and "simCardNumber".
 * fromJson gathers the three values and records in a bit mask which defaulted fields were seen. It
 * then builds the object either through the primary constructor or through Kotlin's
 * default-arguments constructor, found by reflection and cached in constructorRef. toJson writes
 * all three keys in a fixed order.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class IdDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("@type", "subscriptionNumber",
        "simCardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subscriptionNumber")

    @Volatile
    private var constructorRef: Constructor<IdDto>? = null

    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("IdDto").append(')')
        }

    override fun fromJson(reader: JsonReader): IdDto {
        var type: String? = null
        var subscriptionNumber: String? = null
        var simCardNumber: String? = null
        // Bits set to 1 mark parameters that should take their Kotlin default. Bit 1 is
        // subscriptionNumber and bit 2 is simCardNumber; @type has no default, so its bit is never
        // cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "@type" fails here via unexpectedNull, while an absent key
                    // fails later via missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type", reader)
                }
                1 -> {
                    subscriptionNumber = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffffd
                    mask = mask and 2.inv()
                }
                2 -> {
                    simCardNumber = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffffb
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the 2 and 4 bits cleared is -7, meaning both optional keys were present and the
        // plain constructor is enough. With only subscriptionNumber present, mask is -3 and
        // simCardNumber falls back to its default null.
        return if (mask == -7) {
            IdDto(
                type = type ?: throw Util.missingProperty("type", "@type", reader),
                subscriptionNumber = subscriptionNumber,
                simCardNumber = simCardNumber)
        } else {
            val localConstructor = constructorRef
            // Reflection runs only while constructorRef is empty; the constructor it finds is kept
            // for later calls.
            val constructorToUse = localConstructor ?: IdDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it

            }
            val result = constructorToUse.newInstance(
                type ?: throw Util.missingProperty("type", "@type", reader), subscriptionNumber, simCardNumber, mask, null
            )
            result
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: IdDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("@type")
        stringAdapter.toJson(writer, value.type)
        writer.name("subscriptionNumber")
        nullableStringAdapter.toJson(writer, value.subscriptionNumber)
        writer.name("simCardNumber")
        nullableStringAdapter.toJson(writer, value.simCardNumber)
        writer.endObject()
    }
}
