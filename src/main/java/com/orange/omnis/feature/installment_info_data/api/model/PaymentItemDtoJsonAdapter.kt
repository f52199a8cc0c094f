/*
 * Reads and writes PaymentItemDto JSON objects: amount is a required integer, unit is an optional
 * string and type is a required string. The constructor fetches the three value adapters from
 * Moshi once. fromJson collects the values in any order, ignores unknown keys and checks the
 * required ones after the object ends. toJson always writes all three keys.
 */
package com.orange.omnis.feature.installment_info_data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PaymentItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentItemDto>() {
    /**
     * The indices 0, 1 and 2 here must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "unit", "type")

    /**
     * javaPrimitiveType gives the primitive int class, which is never null for Int, so the !!
     * cannot fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "amount")
    /**
     * Both string adapters resolve the same String type; they differ only in the declared
     * nullability of their results, which decides where a null check is applied.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentItemDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentItemDto {
        var amount: Int? = null
        var unit: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // "amount": null throws unexpectedNull here, while a missing amount key is
                    // caught later by missingProperty.
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                }

                1 -> {
                    // Both an explicit null and an absent key leave unit as null.
                    unit = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"amount": 5, "type": "monthly"} yields amount 5, unit null and type
        // "monthly".
        return PaymentItemDto(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            unit = unit,
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    /**
     * Throws on a null value, so callers that need nulls must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PaymentItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
