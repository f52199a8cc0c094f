/*
 * Converts OptionPriceDto objects to and from JSON objects with the keys recurringChargePeriod,
 * currency, amount and fees. Each value goes through a child adapter that is fetched once from the
 * Moshi instance when the adapter is built. fromJson keeps each decoded value in a local and
 * builds the DTO only after the closing brace, so the keys may come in any order. currency and
 * amount must be present and non-null, while the other two may be absent or null. toJson always
 * writes the four keys in the same order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class OptionPriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionPriceDto>() {

    /**
     * selectName returns a key's position in this list, so the 0 to 3 branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recurringChargePeriod", "currency", "amount", "fees")

    private val nullableOptionRecurringChargePeriodDtoAdapter:
            JsonAdapter<OptionRecurringChargePeriodDto?> =
        moshi.adapter(
            OptionRecurringChargePeriodDto::class.java, emptySet(),
            "recurringChargePeriod"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "currency"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "amount"
    )

    private val nullableListOfOptionFeeDtoAdapter: JsonAdapter<List<OptionFeeDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OptionFeeDto::class.java
            ), emptySet(), "fees"
        )

    override fun fromJson(reader: JsonReader): OptionPriceDto {
        var recurringChargePeriodDto: OptionRecurringChargePeriodDto? = null
        var currencyDto: String? = null
        var amount: Double? = null
        var feesDto: List<OptionFeeDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped, so extra fields are ignored. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> recurringChargePeriodDto =
                    nullableOptionRecurringChargePeriodDtoAdapter.fromJson(reader)
                // An explicit JSON null for currency fails at once with the key name. A missing
                // key is caught only after endObject.
                1 -> currencyDto = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )
                2 -> amount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "amount", "amount",
                    reader
                )
                3 -> feesDto = nullableListOfOptionFeeDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"amount":2.5} with no currency throws missingProperty for currency here,
        // even though amount was read.
        return OptionPriceDto(
            recurringChargePeriodDto,
            currencyDto ?: throw missingProperty("currency", "currency", reader),
            amount ?: throw missingProperty("amount", "amount", reader),
            feesDto
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionPriceDto?) {
        // A null value is rejected rather than written as JSON null, and callers who want JSON
        // null must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("recurringChargePeriod")
        nullableOptionRecurringChargePeriodDtoAdapter.toJson(
            writer,
            value_.recurringChargePeriod
        )
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("fees")
        nullableListOfOptionFeeDtoAdapter.toJson(writer, value_.fees)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OptionPriceDto" + ")"
    }
}
