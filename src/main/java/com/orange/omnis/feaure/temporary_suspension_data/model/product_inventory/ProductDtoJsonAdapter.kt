/*
 * Converts ProductDto to and from a JSON object whose single key id is handled as a nullable
 * string; other keys are skipped with their values. fromJson clears bit 0 of a mask when id is
 * read, then picks the plain constructor or a cached default-arguments constructor, and toJson
 * always writes the id key.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")
    @Volatile
    private var constructorRef: Constructor<ProductDto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ProductDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDto {
        var id: String? = null
        // Each bit is cleared once its property has been read; remaining set bits mark defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means id was present, even as JSON null, so no default applies; with no id
        // key the mask stays -1 and the reflective path gives id its default.
        if (mask == 0xFFFFFFFE.toInt()) {
            return ProductDto(
                    id = id)
        } else {
            // The String, Int mask and marker parameter types must match the default-arguments
            // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?: ProductDto::class.java.getDeclaredConstructor(
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                    id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
