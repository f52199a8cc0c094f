/*
 * Converts TaxIncludedAmount to and from a JSON object keyed "unit" and "value", handing each
 * value to a nullable adapter from the Moshi instance. fromJson records which keys it saw in a bit
 * mask. It then builds the result through the plain constructor, or, when a key was absent,
 * through a reflected defaults constructor that is cached after its first lookup.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TaxIncludedAmountJsonAdapter(moshi: Moshi) : JsonAdapter<TaxIncludedAmount>() {

    @Volatile
    private var constructorRef: Constructor<TaxIncludedAmount>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * javaObjectType requests the boxed Double, so a JSON null can come back as null rather than
     * failing as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TaxIncludedAmount {
        var unit: String? = null
        var value: Double? = null

        // All bits start set. A bit that is still set means its field was not read and should take
        // its declared default; bit 0 is unit and bit 1 is value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order given to Options.of, so 0 is "unit" and 1 is "value"; any
            // unlisted name yields -1 and is skipped.
            when (reader.selectName(this.options)) {
                0 -> {

                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {

                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1, leaving 0xfffffffc. With only "unit" present the
        // mask is 0xfffffffe, so bit 1 stays set and the defaults constructor fills value with its
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {

            TaxIncludedAmount(unit, value)
        } else {
            val localConstructor: Constructor<TaxIncludedAmount> =
                    this.constructorRef ?:
                    TaxIncludedAmount::class.java.getDeclaredConstructor(String::class.java,
                                                                         Double::class.javaObjectType,
                                                                         Int::class.javaPrimitiveType,
                                                                         Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(unit, value, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TaxIncludedAmount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)

        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("TaxIncludedAmount")
            append(')')
        }
    }
}
