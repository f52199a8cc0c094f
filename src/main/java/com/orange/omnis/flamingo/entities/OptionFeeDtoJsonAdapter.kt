/*
 * Reads and writes OptionFeeDto as a JSON object with keys label and amount, using a nullable
 * String adapter and a primitive double adapter built once per instance; amount is required and
 * label is optional.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OptionFeeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionFeeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "amount")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "label")
    /**
     * Built for the primitive double type, matching the non-null amount property.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(),
            "amount")

    override fun fromJson(reader: JsonReader): OptionFeeDto {
        reader.beginObject()
        var label: String? = null
        // Boxed and nullable so that a missing amount can be told apart from a real 0.0.
        var amount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    label = nullableStringAdapter.fromJson(reader)
                1 ->
                    amount = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"label":"x"} throws missingProperty for amount, while {"amount":2.5}
        // builds a fee with a null label.
        return OptionFeeDto(
                label = label,
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionFeeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact result length: 21 for the prefix, 12 for OptionFeeDto and 1 for
        // the parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("OptionFeeDto").append(')')
        }
    }
}
