/*
 * Converts RelatedPartyItem to and from a JSON object with the string-or-null keys "name" and
 * "id", using Moshi. fromJson accepts the keys in any order, matches them through the options
 * table, and records which ones appeared in a bitmask. When both keys appeared it calls the plain
 * constructor; otherwise it uses a reflective defaults constructor, cached after the first lookup.
 * toJson writes both keys in a fixed order.
 */
package com.orange.omnis.feature.my_document_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see RelatedPartyItem
 */
class RelatedPartyItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RelatedPartyItem>() {
    /**
     * Each index matches a when branch in fromJson and the bit that branch clears: 0 is "name"
     * (bit 1) and 1 is "id" (bit 2).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Filled the first time fromJson meets an object missing a key. Volatile, so a constructor
     * stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<RelatedPartyItem>? = null

    /**
     * The capacity of 38 is exactly the length of the text built here.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RelatedPartyItem").append(')')
    }

    override fun fromJson(reader: JsonReader): RelatedPartyItem {
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // marks a parameter that was absent from the JSON.
        var mask0 = -1
        var name: String? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // When both keys are present, mask0 is -1 and ~1 and ~2 = -4. For {"id":"x"} only bit 2 is
        // cleared, so mask0 is -3 and the reflective path lets name take its default. A key given
        // as JSON null still clears its bit, so null is passed in place of the default.
        return if (mask0 == -4) {
            // All parameters present, invoke the constructor
            RelatedPartyItem(
                name,
                id,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: RelatedPartyItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it}
            // Call it with all parameters and the mask
            localConstructor.newInstance(
                name,
                id,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RelatedPartyItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
