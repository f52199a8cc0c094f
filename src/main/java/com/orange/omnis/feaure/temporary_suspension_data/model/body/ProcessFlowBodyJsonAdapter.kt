/*
 * Converts ProcessFlowBody to and from a JSON object with five required members, passing each
 * member's value to a child adapter taken from the Moshi instance at construction. fromJson
 * gathers members into nullable locals in any order and builds the object only after the closing
 * brace, so presence is checked once the whole object has been read. toJson writes the same five
 * names in a fixed order. The options table and the when branches in fromJson share index
 * positions, so they must change together.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProcessFlowBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProcessFlowBody>() {

    /**
     * Indexes here match the when branches in fromJson: "language" is 0, "channel" is 3 and
     * "processFlowSpecification" is 4. Reordering this list without renumbering the branches would
     * store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "language",
            "publicKey",
            "requestorPublicKey",
            "channel",
            "processFlowSpecification"
    )

    /**
     * The last argument only labels the lookup in Moshi's error messages; it does not limit which
     * member this adapter reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "language")

    private val publicKeyAdapter: JsonAdapter<PublicKey> = moshi.adapter<PublicKey>(PublicKey::class.java, emptySet(), "publicKey")

    /**
     * Built from a parameterized List<PublicKey> type, so Moshi resolves a collection adapter
     * whose elements go through a PublicKey adapter.
     */
    private val listOfPublicKeyAdapter: JsonAdapter<List<PublicKey>> = moshi.adapter<List<PublicKey>>(
            Types.newParameterizedType(List::class.java, PublicKey::class.java), emptySet(), "requestorPublicKey")

    private val channelAdapter: JsonAdapter<Channel> = moshi.adapter<Channel>(Channel::class.java, emptySet(), "channel")

    private val processFlowSpecificationAdapter: JsonAdapter<ProcessFlowSpecification> = moshi.adapter<ProcessFlowSpecification>(
            ProcessFlowSpecification::class.java, emptySet(), "processFlowSpecification")

    override fun toString(): String = "GeneratedJsonAdapter(ProcessFlowBody)"

    override fun fromJson(reader: JsonReader): ProcessFlowBody {
        var language: String? = null
        var publicKey: PublicKey? = null
        var requestorPublicKey: List<PublicKey>? = null
        var channel: Channel? = null
        var processFlowSpecification: ProcessFlowSpecification? = null

        reader.beginObject()
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once through unexpectedNull. An absent
                // member is handled differently: it is reported only after the object ends.
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                1 -> publicKey = publicKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey", "publicKey", reader)
                2 -> requestorPublicKey = listOfPublicKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestorPublicKey", "requestorPublicKey", reader)
                3 -> channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                4 -> processFlowSpecification = processFlowSpecificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("processFlowSpecification", "processFlowSpecification", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed; skipping only the name would leave its value as the
                    // next token for selectName.
                    reader.skipValue()
                }
            }
        reader.endObject()
        // Presence is checked in argument order, so an object lacking both publicKey and channel
        // reports publicKey.
        return ProcessFlowBody(
                language = language ?: throw Util.missingProperty("language", "language", reader),
                publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
                requestorPublicKey = requestorPublicKey ?: throw Util.missingProperty("requestorPublicKey", "requestorPublicKey", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                processFlowSpecification = processFlowSpecification
                        ?: throw Util.missingProperty("processFlowSpecification", "processFlowSpecification", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProcessFlowBody?) {
        // A null body is refused rather than emitted as JSON null; only a nullSafe() wrapper adds
        // that case.
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every member is written, in this order, whatever order it was read in.
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("publicKey")
        publicKeyAdapter.toJson(writer, value_.publicKey)
        writer.name("requestorPublicKey")
        listOfPublicKeyAdapter.toJson(writer, value_.requestorPublicKey)
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        writer.name("processFlowSpecification")
        processFlowSpecificationAdapter.toJson(writer, value_.processFlowSpecification)
        writer.endObject()
    }
}
