/*
 * Converts TransferBody to and from JSON with Moshi streaming calls. The constructor gets one
 * delegate adapter per field type from the given Moshi instance, and unit and transferType share
 * the String one. fromJson matches each key against a fixed option table and decodes its value
 * with the matching delegate. It builds the object only if all five fields were seen. toJson
 * writes the five fields back in a fixed order.
 */
package com.orange.omnis.feature.data_sharing_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransferBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferBody>() {
    /**
     * The positions in this table are the case numbers in fromJson, so reordering these names
     * changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "unit",
        "identifierReceiver",
        "transferType",
        "requestorPublicKey")

    /**
     * javaPrimitiveType asks for the primitive long adapter; the last argument only names the
     * field in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "unit")

    private val identifierReceiverAdapter: JsonAdapter<IdentifierReceiver> =
        moshi.adapter(IdentifierReceiver::class.java, emptySet(), "identifierReceiver")

    /**
     * MutableList and List both map to java.util.List, so this adapter serves the read-only List
     * field.
     */
    private val listOfPublicKeyAdapter: JsonAdapter<List<PublicKey>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PublicKey::class.java),
            emptySet(), "requestorPublicKey")


    /**
     * Each field starts null so a missing key can be told apart from a present one. A JSON null
     * for a known key throws at once, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TransferBody {
        var amount: Long? = null
        var unit: String? = null
        var identifierReceiver: IdentifierReceiver? = null
        var transferType: String? = null
        var requestorPublicKey: List<PublicKey>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                    "unit", reader)
                2 -> identifierReceiver = identifierReceiverAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("identifierReceiver", "identifierReceiver", reader)
                3 -> transferType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transferType", "transferType", reader)
                4 -> requestorPublicKey = listOfPublicKeyAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("requestorPublicKey", "requestorPublicKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right; for input {"amount":5,"unit":"MB"}, amount and unit
        // pass, then the null identifierReceiver throws a missing-property error before any object
        // is built.
        return TransferBody(amount ?: throw Util.missingProperty("amount", "amount", reader),
            unit ?: throw Util.missingProperty("unit", "unit", reader),
            identifierReceiver ?: throw Util.missingProperty("identifierReceiver",
                "identifierReceiver", reader), transferType ?: throw Util.missingProperty(
                "transferType", "transferType", reader), requestorPublicKey ?: throw
        Util.missingProperty("requestorPublicKey", "requestorPublicKey", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TransferBody?) {
        // A null value is rejected; callers that need nulls must wrap this adapter with
        // nullSafe().
        value ?: kotlin.run {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("identifierReceiver")
        identifierReceiverAdapter.toJson(writer, value.identifierReceiver)
        writer.name("transferType")
        stringAdapter.toJson(writer, value.transferType)
        writer.name("requestorPublicKey")
        listOfPublicKeyAdapter.toJson(writer, value.requestorPublicKey)
        writer.endObject()
    }

    /**
     * A capacity of 34 is exactly 21 plus 12 plus 1 characters of the result, so the buffer never
     * grows.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TransferBody")
            .append(')')
    }
}
