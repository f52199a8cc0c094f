/*
 * Converts ProductCharacteristicItemDto to and from a JSON object with the keys valueId, name, id
 * and value, each read and written as a nullable string through one shared adapter. fromJson
 * accepts keys in any order, keeps the last value for a repeated key, skips unknown keys with
 * their values and records seen keys in a bitmask. When all four were seen it calls the
 * constructor directly; otherwise it uses a cached, reflectively found default-arguments
 * constructor so unseen properties take their defaults.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCharacteristicItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCharacteristicItemDto>() {

    /**
     * selectName returns a key's index in this list, so this order must match the branch numbers
     * in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueId", "name", "id", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "valueId")
    /**
     * Set on the first default-arguments call; two threads may both look it up, and either stores
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductCharacteristicItemDto>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ProductCharacteristicItemDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCharacteristicItemDto {
        var valueId: String? = null
        var name: String? = null
        var id: String? = null
        var value: String? = null
        // Each bit is cleared once its property has been read; remaining set bits mark defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    valueId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low four bits cleared means every key appeared, even with JSON null values.
        // Example: a body holding only "id" leaves mask 0xFFFFFFFB, so valueId, name and value
        // come from their defaults.
        if (mask == 0xFFFFFFF0.toInt()) {
            return ProductCharacteristicItemDto(
                    valueId = valueId,
                    name = name,
                    id = id,
                    value = value)
        } else {
            val localConstructor = constructorRef ?:
                    ProductCharacteristicItemDto::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // The Int argument is the mask of properties to default, and null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    valueId, name, id, value, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductCharacteristicItemDto?) {
        // Only a null DTO is rejected; null fields pass to nullableStringAdapter, which writes
        // them as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueId")
        nullableStringAdapter.toJson(writer, value.valueId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
