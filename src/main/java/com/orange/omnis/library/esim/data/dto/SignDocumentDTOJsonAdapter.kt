/*
 * Converts between JSON objects and SignDocumentDTO using Moshi, including three lists of nested
 * items. fromJson reads the object's keys once, sends each known key to the adapter for that
 * field's type and clears that key's bit in a mask. When all seven keys were seen it calls the
 * primary constructor; otherwise it calls a reflective constructor, cached after the first lookup,
 * that fills the missing fields from the class defaults. toJson writes the seven keys in a fixed
 * order through the same adapters. The adapters come from the Moshi instance passed in and are
 * reused on every call.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignDocumentDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignDocumentDTO>() {
    /**
     * The position of each string is the index that selectName returns below (0 is document
     * through 6 is status), so it must match the when branches and their mask bits 1 through 64.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "document",
        "name",
        "channel",
        "signService",
        "id",
        "relatedParty",
        "status"
    )

    /**
     * Types.newParameterizedType builds the List<DocumentItem> type, so the resulting adapter
     * reads each element with the adapter for DocumentItem.
     */
    private val nullableListOfNullableDocumentItemAdapter: JsonAdapter<List<DocumentItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DocumentItem::class.java
            ),
            emptySet(),
            "document"
        )

    /**
     * This one String adapter is used for name, id and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter(
        Channel::class.java,
        emptySet(),
        "channel"
    )

    private val nullableListOfNullableSignServiceItemAdapter:
            JsonAdapter<List<SignServiceItem?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SignServiceItem::class.java
        ),
        emptySet(),
        "signService"
    )

    private val nullableListOfNullableRelatedPartyItemAdapter:
            JsonAdapter<List<RelatedPartyItem?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RelatedPartyItem::class.java
        ),
        emptySet(),
        "relatedParty"
    )

    /**
     * Holds the reflective constructor after its first lookup. Volatile makes a value stored by
     * one thread visible to other threads, and if two threads race on the first lookup, the
     * reflection simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<SignDocumentDTO>? = null

    override fun fromJson(reader: JsonReader): SignDocumentDTO {
        var document: List<DocumentItem?>? = null
        var name: String? = null
        var channel: Channel? = null
        var signService: List<SignServiceItem?>? = null
        var id: String? = null
        var relatedParty: List<RelatedPartyItem?>? = null
        var status: String? = null

        // Starts with all bits set, and each key that is read clears its own bit. An explicit JSON
        // null still counts as present, and a repeated key keeps the last value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    document = nullableListOfNullableDocumentItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    channel = nullableChannelAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    signService = nullableListOfNullableSignServiceItemAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    relatedParty = nullableListOfNullableRelatedPartyItemAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    // Keys that are not in options give -1, and the name and its entire value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF80 has only the low seven bits cleared, which means all seven keys were read.
        return if (mask == 0xFFFFFF80.toInt()) {
            SignDocumentDTO(
                document = document,
                name = name,
                channel = channel,
                signService = signService,
                id = id,
                relatedParty = relatedParty,
                status = status
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor, looked up once
            var constructor: Constructor<SignDocumentDTO>? = constructorRef
            if (constructor == null) {
                // Parameter types are matched by their erased class, so List appears three times:
                // seven fields, then the Int mask, then the marker type. For example, for
                // {"id":"x","status":"y"} the mask is 0xFFFFFFAF, with bits 1, 2, 4, 8 and 32 set,
                // so document, name, channel, signService and relatedParty take their defaults.
                constructor = SignDocumentDTO::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Channel::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = constructor
            }
            // The values are passed in the same order as the parameter types above, and the final
            // null fills the marker parameter.
            constructor!!.newInstance(
                document,
                name,
                channel,
                signService,
                id,
                relatedParty,
                status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SignDocumentDTO?) {
        // A null DTO is rejected here, while null fields inside a DTO go through their field
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written on every call in the same order as options, and null field
        // values go through each adapter's null handling.
        writer.beginObject()
        writer.name("document")
        nullableListOfNullableDocumentItemAdapter.toJson(writer, value.document)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("channel")
        nullableChannelAdapter.toJson(writer, value.channel)
        writer.name("signService")
        nullableListOfNullableSignServiceItemAdapter.toJson(writer, value.signService)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("relatedParty")
        nullableListOfNullableRelatedPartyItemAdapter.toJson(writer, value.relatedParty)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignDocumentDTO)"
    }
}
