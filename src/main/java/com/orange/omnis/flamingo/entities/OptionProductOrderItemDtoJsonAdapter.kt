/*
 * Reads and writes OptionProductOrderItemDto as a JSON object with the keys action,
 * productOffering and activationTime. Each value goes through a child adapter fetched from Moshi
 * when this adapter is built. Decoding scans the keys in any order and collects the values in
 * nullable locals, then builds the DTO after endObject. Every key is required and none may be
 * null. Encoding always emits the three keys in the same order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class OptionProductOrderItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<OptionProductOrderItemDto>() {

    /**
     * A key's position in this list is the index selectName returns, and the 0, 1 and 2 branches
     * below match it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "productOffering", "activationTime")

    private val optionUpdateActionDtoAdapter: JsonAdapter<OptionUpdateActionDto> =
        moshi.adapter(
            OptionUpdateActionDto::class.java, emptySet(),
            "action"
        )

    private val optionIdDtoAdapter: JsonAdapter<OptionIdDto> = moshi.adapter(
        OptionIdDto::class.java,
        emptySet(), "productOffering"
    )

    private val optionActivationTimeDtoAdapter: JsonAdapter<OptionActivationTimeDto> =
        moshi.adapter(
            OptionActivationTimeDto::class.java,
            emptySet(), "activationTime"
        )

    override fun fromJson(reader: JsonReader): OptionProductOrderItemDto {
        var actionDto: OptionUpdateActionDto? = null
        var productOfferingDto: OptionIdDto? = null
        var activationTimeDto: OptionActivationTimeDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under any of the three keys throws straight away, naming the key and
                // the reader's path.
                0 -> actionDto = optionUpdateActionDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "action", "action", reader
                    )
                1 -> productOfferingDto = optionIdDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "productOffering", "productOffering", reader
                    )
                2 -> activationTimeDto = optionActivationTimeDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "activationTime", "activationTime", reader
                    )
                -1 -> {
                    // An unmatched name is left unread, so it is skipped before its value, and
                    // unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its local null and throws missingProperty here. For
        // example, an object holding only action fails on productOffering.
        return OptionProductOrderItemDto(
            actionDto ?: throw missingProperty("action", "action", reader),
            productOfferingDto ?: throw missingProperty(
                "productOffering",
                "productOffering", reader
            ),
            activationTimeDto ?: throw missingProperty(
                "activationTime",
                "activationTime", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionProductOrderItemDto?) {
        // Refuses null instead of writing JSON null; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("action")
        optionUpdateActionDtoAdapter.toJson(writer, value_.action)
        writer.name("productOffering")
        optionIdDtoAdapter.toJson(writer, value_.productOffering)
        writer.name("activationTime")
        optionActivationTimeDtoAdapter.toJson(writer, value_.activationTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OptionProductOrderItemDto" + ")"
    }
}
