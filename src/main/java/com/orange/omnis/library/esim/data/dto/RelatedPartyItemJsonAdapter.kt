/*
 * Converts RelatedPartyItem to and from JSON objects with Moshi, reading and writing the keys
 * contactMedium, @referredType, relatedSignService and id. Nested values go through adapters
 * obtained from the Moshi instance at construction, so list elements and the sign service use
 * whatever adapters that instance resolves. fromJson records in a bit mask which keys were
 * present. If every key was present it calls the constructor directly; otherwise it calls a cached
 * synthetic constructor that fills the absent parameters with their defaults. toJson writes all
 * four names in a fixed order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedPartyItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedPartyItem>() {
    /**
     * Index order here is the contract for the when branches in fromJson: 0 is contactMedium and 3
     * is id.
     */
    private val options: Options = Options.of("contactMedium", "@referredType", "relatedSignService",
            "id")

    private val nullableListOfNullableContactMediumItemAdapter: JsonAdapter<List<ContactMediumItem?>?> =
            moshi.adapter<List<ContactMediumItem?>?>(Types.newParameterizedType(List::class.java,
            ContactMediumItem::class.java), emptySet(), "contactMedium")

    /**
     * Shared by referredType and id; the field name argument only labels errors raised by Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "referredType")

    private val nullableRelatedSignServiceAdapter: JsonAdapter<RelatedSignService?> =
            moshi.adapter<RelatedSignService?>(RelatedSignService::class.java, emptySet(),
            "relatedSignService")

    /**
     * Cached after the first read that needs defaults; concurrent first reads may each look it up,
     * and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RelatedPartyItem>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("RelatedPartyItem").append(')') }

    override fun fromJson(reader: JsonReader): RelatedPartyItem {
        var contactMedium: List<ContactMediumItem?>? = null
        var referredType: String? = null
        var relatedSignService: RelatedSignService? = null
        var id: String? = null
        // All bits start set, and each key read clears its bit even when its JSON value is null,
        // so an explicit null overrides a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contactMedium = nullableListOfNullableContactMediumItemAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    referredType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    relatedSignService = nullableRelatedSignServiceAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when all four low bits are cleared, meaning every key was
        // present. Example: {"id":"x"} leaves 0xfffffff7 with bits 0 to 2 still set, so the
        // reflective path runs and those three parameters take their defaults.
        if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RelatedPartyItem(
                contactMedium = contactMedium as List<ContactMediumItem>?,
                referredType = referredType,
                relatedSignService = relatedSignService,
                id = id
            )
        } else {
            val localConstructor: Constructor<RelatedPartyItem> = this.constructorRef ?:
                    RelatedPartyItem::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, RelatedSignService::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                contactMedium,
                referredType,
                relatedSignService,
                id,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RelatedPartyItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactMedium")
        nullableListOfNullableContactMediumItemAdapter.toJson(writer, value_.contactMedium)
        writer.name("@referredType")
        nullableStringAdapter.toJson(writer, value_.referredType)
        writer.name("relatedSignService")
        nullableRelatedSignServiceAdapter.toJson(writer, value_.relatedSignService)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
