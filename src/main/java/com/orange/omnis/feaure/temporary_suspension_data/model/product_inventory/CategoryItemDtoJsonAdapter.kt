/*
 * Converts CategoryItemDto to and from a JSON object with the keys "name" and "id", both read and
 * written by one shared nullable String adapter. During fromJson, each key found clears one bit of
 * mask0. The final mask then picks the path: the primary constructor when both keys came,
 * otherwise a reflected defaults constructor cached in constructorRef. toJson emits "name" and
 * then "id".
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryItemDto>() {
    /**
     * The index order, 0 for "name" and 1 for "id", must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<CategoryItemDto>? = null

    /**
     * 37 is the exact length: 21 prefix characters, 15 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("CategoryItemDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryItemDto {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // An unknown key gives -1 and is discarded with its value; if a key repeats, the later
            // value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With only "name" present, the mask is 0xfffffffe, not 0xfffffffc, so id falls to its
        // default through the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return CategoryItemDto(
                name = name,
				id = id
            )
        } else {
            // The volatile field lets other threads see the cached constructor; if two threads
            // race, each looks it up and stores it.
            val localConstructor: Constructor<CategoryItemDto>? = this.constructorRef
            val constructor =
                    localConstructor ?: CategoryItemDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            return constructor.newInstance(
                name,
				id,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryItemDto?) {
        // A null value fails at once; callers needing null must use nullSafe().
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
