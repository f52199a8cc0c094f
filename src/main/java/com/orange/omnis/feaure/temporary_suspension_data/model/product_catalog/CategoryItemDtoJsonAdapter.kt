/*
 * Reads and writes CategoryItemDto as a JSON object with the keys "name" and "id", using one
 * shared nullable-String adapter. fromJson tracks the keys it sees in a bit mask and calls the
 * constructor directly when both keys are present. Otherwise it uses a reflective defaults
 * constructor, cached after its first use, which applies defaults to the missing keys.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CategoryItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryItemDto>() {
    /**
     * Index 0 is "name" and index 1 is "id", which matches the branch numbers below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<CategoryItemDto>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CategoryItemDto {
        var name: String? = null
        var id: String? = null
        // Bit 0 clears when "name" is read and bit 1 when "id" is read, even if the value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared. With only "id" present the mask is
        // 0xfffffffe, so the reflective path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CategoryItemDto(
                    name = name,
                    id = id)
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<CategoryItemDto> = this.constructorRef ?:
                        CategoryItemDto::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A set bit in mask0 makes the matching argument take its default of null; the final null
        // fills the marker slot.
        return localConstructor.newInstance(
                name,
                id,
                mask0,
                null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CategoryItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in options order; null values are kept or dropped according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 37 is 21 + 15 + 1, the exact length of the string built here.
     */
    override fun toString(): String = StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("CategoryItemDto").append(')')
            .toString()
}
