/*
 * Maps RelatedEntityDto to and from a JSON object through Moshi's streaming reader and writer.
 * fromJson gathers fields into locals by key index and records in a bit mask whether "name"
 * appeared. It then builds the object with the primary constructor, or with a default-argument
 * constructor that is looked up by reflection and cached in constructorRef. toJson writes the
 * three keys in fixed order through writer extensions that share the two string adapters.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedEntityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedEntityDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "@referredType", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private fun JsonWriter.writeId(id: String) {
        this.name("id")
        stringAdapter.toJson(this, id)
    }

    private fun JsonWriter.writeReferredType(referredType: String) {
        this.name("@referredType")
        stringAdapter.toJson(this, referredType)
    }

    private fun JsonWriter.writeName(name: String?) {
        this.name("name")
        nullableStringAdapter.toJson(this, name)
    }

    /**
     * Stored after the first reflective lookup; volatile so that other threads see the stored
     * reference. Concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<RelatedEntityDto>? = null

    override fun fromJson(reader: JsonReader): RelatedEntityDto {
        reader.beginObject()
        var id: String? = null
        var referredType: String? = null
        var name: String? = null
        // With all bits set, every defaultable parameter counts as unsupplied. Only bit 2 (value
        // 4), which stands for the third parameter name, is ever cleared, even for an explicit
        // JSON null.
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an unknown key is skipped along
            // with its value. An explicit null for id or @referredType throws at once.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> referredType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "referredType", "@referredType", reader
                )
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        return when {
            // -1 and ~4 is -5, so this branch runs only when name was seen, e.g.
            // {"id":"a","@referredType":"b","name":"c"}.
            mask == -5 -> RelatedEntityDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                referredType = referredType ?: throw Util.missingProperty(
                    "referredType", "@referredType", reader
                ),
                name = name
            )
            else -> {
                // The name was absent, so the default-argument constructor fills it in
                var localConstructor = constructorRef
                if (localConstructor == null) {
                    localConstructor =
                        RelatedEntityDto::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                    constructorRef = localConstructor
                }
                // A mask of -1 with a null marker makes the constructor use name's default, so
                // {"id":"a","@referredType":"b"} gives a null name. A missing id still throws
                // first.
                localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    referredType ?: throw Util.missingProperty(
                        "referredType", "@referredType", reader
                    ),
                    name,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RelatedEntityDto?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.writeId(value.id)
        writer.writeReferredType(value.referredType)
        writer.writeName(value.name)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 characters of prefix, 16 of class name and 1 bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RelatedEntityDto").append(')')
    }
}
