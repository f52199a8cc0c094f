/*
 * Converts TopupVoucherDTO to and from a JSON object with Moshi. The receiver goes through the
 * adapter that Moshi supplies for IdentifierReceiverDTO, and the voucher goes through its String
 * adapter. fromJson collects the two keys in any order into nullable locals and builds the object
 * only after the closing brace is read. toJson writes the two keys in a fixed order. Both
 * properties are required and non-null, and breaking either rule throws an exception built by
 * Moshi's Util helpers.
 */
package com.orange.omnis.topup.data.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class TopupVoucherDTO (
 *   val identifierReceiver: IdentifierReceiverDTO,
 *   val voucher: String
 * )
 * ```
 */
class TopupVoucherDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TopupVoucherDTO>() {
    /**
     * The key order sets the indices that selectName returns: "identifierReceiver" is 0, "voucher"
     * is 1, and any other key is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifierReceiver", "voucher")

    private val identifierReceiverDTOAdapter: JsonAdapter<IdentifierReceiverDTO> =
            moshi.adapter(IdentifierReceiverDTO::class.java, emptySet(), "identifierReceiver")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "voucher")

    override fun fromJson(reader: JsonReader): TopupVoucherDTO {
        reader.beginObject()
        var identifierReceiver: IdentifierReceiverDTO? = null
        var voucher: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here. If a key appears twice, the later value
                // overwrites the earlier one.
                0 ->
                    identifierReceiver = identifierReceiverDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "identifierReceiver",
                                    "identifierReceiver",
                                    reader
                            )
                1 ->
                    voucher = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "voucher",
                            "voucher",
                            reader
                    )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and it fails here as a missing property
        // rather than as an unexpected null.
        return TopupVoucherDTO(
                identifierReceiver ?: throw Util.missingProperty(
                        "identifierReceiver",
                        "identifierReceiver",
                        reader
                ),
                voucher ?: throw Util.missingProperty(
                        "voucher",
                        "voucher",
                        reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopupVoucherDTO?) {
        if (value_ == null) {
            // This adapter writes only non-null values, so a null has to be handled by a nullSafe
            // wrapper before it reaches this call.
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("identifierReceiver")
        identifierReceiverDTOAdapter.toJson(writer, value_.identifierReceiver)
        writer.name("voucher")
        stringAdapter.toJson(writer, value_.voucher)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact result length: 21 characters for the prefix, 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("TopupVoucherDTO")
        append(')')
    }
}
