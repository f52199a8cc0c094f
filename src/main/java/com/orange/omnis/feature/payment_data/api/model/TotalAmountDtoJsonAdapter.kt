/*
 * Moshi adapter between JSON objects and TotalAmountDto, where both "amount" and "units" are
 * required. fromJson reads known keys by index and skips unknown ones. It fails on an explicit
 * JSON null right away, and fails on an absent key only after the whole object is read. There is
 * no default-constructor path, because neither property has a default. toJson writes both fields
 * in order.
 */
package com.orange.omnis.feature.payment_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TotalAmountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TotalAmountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "units")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "units")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TotalAmountDto").append(')') }

    override fun fromJson(reader: JsonReader): TotalAmountDto {
        reader.beginObject()
        var amount: Double? = null
        var units: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = this.doubleAdapter.fromJson(reader)
                    // A null here means the JSON value was null; the error names both the Kotlin
                    // property and the JSON key.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    units = this.stringAdapter.fromJson(reader)
                    if (units == null) {
                        throw Util.unexpectedNull("units", "units", reader)
                    }
                }
            }
        }

        reader.endObject()
        // amount is checked first, so an object that lacks both keys reports amount as missing.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else {
            return TotalAmountDto(amount, units ?: throw Util.missingProperty("units", "units", reader))
        }
    }

    override fun toJson(writer: JsonWriter, value_: TotalAmountDto?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        this.doubleAdapter.toJson(writer, value_.amount)
        writer.name("units")
        this.stringAdapter.toJson(writer, value_.units)
        writer.endObject()
    }
}
