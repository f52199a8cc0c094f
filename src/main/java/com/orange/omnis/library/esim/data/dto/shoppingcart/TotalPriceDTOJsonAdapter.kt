/*
 * Reads and writes TotalPriceDTO as a JSON object whose single key "taxIncludedAmount" holds a
 * nested object, parsed by the TaxIncludedAmount adapter that Moshi supplies. Reading tracks in a
 * one-bit mask whether that key appeared. It then picks either the direct constructor or a cached
 * reflected defaults constructor; other keys are skipped.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TotalPriceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TotalPriceDTO>() {

    @Volatile
    private var constructorRef: Constructor<TotalPriceDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("taxIncludedAmount")

    private val nullableTaxIncludedAmountAdapter: JsonAdapter<TaxIncludedAmount?> =
        moshi.adapter(TaxIncludedAmount::class.java, emptySet(), "taxIncludedAmount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TotalPriceDTO {
        var taxIncludedAmount: TaxIncludedAmount? = null

        // Bit 0 stays set while taxIncludedAmount is unread, which tells the defaults constructor
        // to use the declared default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {

                    taxIncludedAmount = nullableTaxIncludedAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the key clears bit 0, giving 0xfffffffe. An empty object {} keeps -1 and goes
        // through the defaults constructor, which produces a null field.
        return if (mask0 == 0xfffffffe.toInt()) {

            TotalPriceDTO(taxIncludedAmount)
        } else {
            val localConstructor: Constructor<TotalPriceDTO> =
                this.constructorRef ?:
                TotalPriceDTO::class.java.getDeclaredConstructor(TaxIncludedAmount::class.java,
                                                                 Int::class.javaPrimitiveType,
                                                                 Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(taxIncludedAmount, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TotalPriceDTO?) {
        if (value_ == null) {
            // Null instances are rejected here; wrapping this adapter with nullSafe() writes JSON
            // null for them instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taxIncludedAmount")
        nullableTaxIncludedAmountAdapter.toJson(writer, value_.taxIncludedAmount)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact result length: 21 for the prefix, 13 for the class name and 1
        // for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("TotalPriceDTO")
            append(')')
        }
    }
}
