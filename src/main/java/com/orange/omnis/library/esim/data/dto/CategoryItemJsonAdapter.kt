/*
 * Converts CategoryItem to and from a JSON object with optional "name" and "id" strings. fromJson
 * records which keys were present in a bit mask, where a cleared bit means the value was read. If
 * both were read, the public constructor is used. Otherwise a reflective constructor that takes
 * the mask is looked up once, cached in a volatile field, and applies Kotlin's defaults for the
 * fields that are absent.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<CategoryItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryItem)"

    override fun fromJson(reader: JsonReader): CategoryItem {
        reader.beginObject()
        var localName: String? = null
        var id: String? = null
        // All bits start set, and each key read clears its own bit: bit 0 for name and bit 1 for
        // id.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 and 1 cleared equals -4, so both keys were present. If only "id" was
        // read, mask is -3, bit 0 stays set, and the constructor defaults name.
        @Suppress("ConflictingExtensionProperty")
        return if (mask == -4) {
            CategoryItem(localName, id)
        } else {
            // Concurrent first calls may each perform this lookup, and the last write to the cache
            // is kept.
            val localConstructor = this.constructorRef ?: CategoryItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the default-constructor marker parameter.
            localConstructor.newInstance(localName, id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CategoryItem?) {
        // Both keys are always written, and a null field is emitted as a JSON null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
