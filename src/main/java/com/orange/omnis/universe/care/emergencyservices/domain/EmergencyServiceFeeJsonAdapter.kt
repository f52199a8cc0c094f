/*
 * Reads and writes EmergencyServiceFee as a JSON object with "label" and "price" keys and skips
 * any other key. While reading, a bit mask tracks which properties were found. If both were found,
 * the primary constructor builds the object. Otherwise a cached defaults constructor fills in the
 * missing ones. Writing emits both keys and rejects a null fee.
 */
package com.orange.omnis.universe.care.emergencyservices.domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyServiceFeeJsonAdapter(moshi: Moshi) : JsonAdapter<EmergencyServiceFee>() {

    /**
     * The index returned by selectName follows this order: 0 for label, 1 for price, and -1 for
     * any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableQuantityAdapter: JsonAdapter<Quantity?> =
        moshi.adapter(Quantity::class.java, emptySet(), "price")

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("EmergencyServiceFee").append(')') }

    /**
     * The reflective constructor lookup is cached here; two threads reading at the same time may
     * each look it up, which gives the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EmergencyServiceFee>? = null

    override fun fromJson(reader: JsonReader): EmergencyServiceFee {
        var tmpLabel: String? = null
        var tmpPrice: Quantity? = null
        // Each cleared bit marks a property read from JSON; set bits are left to the constructor defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null label throws, while a missing label leaves its bit set
                    // so the default "" applies.
                    tmpLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    // Clears bit 0: -1 and 0xfffffffe gives -2.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null price is accepted and still counts as present.
                    tmpPrice = nullableQuantityAdapter.fromJson(reader)
                    // Clears bit 1: -2 and 0xfffffffd gives -4, the value checked once the object
                    // is fully read.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: call the primary constructor directly
        if (mask == -4) {
            // Bit 0 is cleared only after a non-null label is stored, so this cast cannot fail.
            return EmergencyServiceFee(tmpLabel as String, tmpPrice)
        }

        val localConstructor: Constructor<EmergencyServiceFee> = this.constructorRef
            ?: EmergencyServiceFee::class.java.getDeclaredConstructor(
                String::class.java,
                Quantity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor which defaults to use; for example, a JSON
        // object with only price leaves mask -3, so label becomes "". The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(tmpLabel, tmpPrice, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: EmergencyServiceFee?) {
        if (value_ == null) {
            // A nullable fee can be written only through nullSafe(), which handles null before
            // reaching this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("price")
        nullableQuantityAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
