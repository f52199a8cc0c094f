/*
 * Converts EligibilityStatus to and from JSON with Moshi's streaming reader and writer. The
 * constructor resolves one delegate adapter per property type from the given Moshi instance.
 * fromJson matches each key against the options table by index, hands the value to the delegate,
 * and builds the object only after the closing brace, once all six properties have arrived. toJson
 * writes the six keys in a fixed order and rejects a null status.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

import com.orange.omnis.feature.universe_gamification_domain.model.request.Channel
import com.orange.omnis.feature.universe_gamification_domain.model.request.PublicKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class EligibilityStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EligibilityStatus>() {
    /**
     * Keys are matched by position, from index 0 for "id" to index 5 for the item list, so
     * reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "state",
        "qualificationResult",
        "publicKey",
        "channel",
        "gameSpecificationQualificationItem")


    /**
     * A single String adapter serves id, state and qualificationResult.
     */
    private val stringAdapter: JsonAdapter<String> =moshi.adapter(String::class.java, emptySet(), "id")

    private val publicKeyAdapter: JsonAdapter<PublicKey> = moshi.adapter(PublicKey::class.java, emptySet(), "publicKey")

    private val channelAdapter: JsonAdapter<Channel> =moshi.adapter(Channel::class.java, emptySet(), "channel")

    /**
     * The parameterized List type makes Moshi resolve an adapter for
     * GameSpecificationQualificationItem elements rather than a raw list.
     */
    private val listOfGameSpecificationQualificationItemAdapter: JsonAdapter<List<GameSpecificationQualificationItem>> =   moshi.adapter(Types.newParameterizedType(List::class.java, GameSpecificationQualificationItem::class.java), emptySet(), "gameSpecificationQualificationItem")


    /**
     * Each local starts null so the checks after endObject can tell an absent key from a present
     * one; a key that appears twice simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): EligibilityStatus {
        reader.beginObject()
        var id: String? = null
        var state: String? = null
        var qualificationResult: String? = null
        var publicKey: PublicKey? = null
        var channel: Channel? = null
        var gameSpecificationQualificationItem: List<GameSpecificationQualificationItem>? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for a key not
            // listed there.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull, which is a separate error from a key that never appears.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }

                2 -> {
                    qualificationResult = stringAdapter.fromJson(reader)
                    if (qualificationResult == null) {
                        throw Util.unexpectedNull("qualificationResult", "qualificationResult", reader)
                    }
                }

                3 -> {
                    publicKey = publicKeyAdapter.fromJson(reader)
                    if (publicKey == null) {
                        throw Util.unexpectedNull("publicKey", "publicKey", reader)
                    }
                }

                4 -> {
                    channel = channelAdapter.fromJson(reader)
                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }
                5 -> {
                    gameSpecificationQualificationItem = listOfGameSpecificationQualificationItemAdapter.fromJson(reader)
                    if (gameSpecificationQualificationItem == null) {
                        throw Util.unexpectedNull("gameSpecificationQualificationItem", "gameSpecificationQualificationItem", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so
                    // {"id":"a","extra":1,...} parses as if extra were absent.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The missing-key checks run in declaration order, so the first absent field is the one
        // reported; if only id arrived, the error names state.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (qualificationResult == null) {
            throw Util.missingProperty("qualificationResult", "qualificationResult", reader)
        }
        if (publicKey == null) {
            throw Util.missingProperty("publicKey", "publicKey", reader)
        }
        if (channel == null) {
            throw Util.missingProperty("channel", "channel", reader)
        }
        if (gameSpecificationQualificationItem == null) {
            throw Util.missingProperty("gameSpecificationQualificationItem", "gameSpecificationQualificationItem", reader)
        }
        // All six locals have been null-checked above, so Kotlin smart casts let them pass as
        // non-null constructor arguments.
        return EligibilityStatus(
            id,
            state,
            qualificationResult,
            publicKey,
            channel,
            gameSpecificationQualificationItem
        )
    }


    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        status: EligibilityStatus?,
    ) {
        // A null status throws; callers that need null written must wrap the adapter with
        // nullSafe().
        if (status == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each followed by its delegate adapter's
        // output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, status.id)
        writer.name("state")
        stringAdapter.toJson(writer, status.state)
        writer.name("qualificationResult")
        stringAdapter.toJson(writer, status.qualificationResult)
        writer.name("publicKey")
        publicKeyAdapter.toJson(writer, status.publicKey)
        writer.name("channel")
        channelAdapter.toJson(writer, status.channel)
        writer.name("gameSpecificationQualificationItem")
        listOfGameSpecificationQualificationItemAdapter.toJson(writer, status.gameSpecificationQualificationItem)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17 for
        // "EligibilityStatus", and 1 for ")".
        val s = StringBuilder(39).append("GeneratedJsonAdapter(")
            .append("EligibilityStatus")
            .append(')')
            .toString()
        return s
    }



}
