/*
 * Converts DurationDTO to and from JSON through Moshi, with one non-null String adapter shared by
 * both properties. Because neither property has a default, parsing needs no bit mask or reflective
 * constructor. It collects both values, fails on any explicit null or missing key, and calls the
 * constructor directly. Writing emits amount, then units.
 */
package com.orange.omnis.library.esim.data.dto.shoppingcart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DurationDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DurationDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "units")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): DurationDTO {
        var amount: String? = null
        var units: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for amount fails immediately, before the rest of the
                    // object is read.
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
        // A key never seen leaves its local variable null. So an object such as {"amount":"30"}
        // fails here with a missing-property error for units.
        return DurationDTO(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            units = units ?: throw Util.missingProperty("units", "units", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: DurationDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.stringAdapter.toJson(writer, dto.amount)
        writer.name("units")
        this.stringAdapter.toJson(writer, dto.units)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("DurationDTO").append(')')
            .toString()
    }
}
