/*
 * Converts ProductSpecCharacteristicValueDto to and from a JSON object. fromJson gathers the four
 * keys in any order and notes in a bit mask whether the defaulted value and valueName keys
 * appeared. It then calls either the primary constructor or the cached synthetic defaults
 * constructor. toJson writes all four names in declaration order.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductSpecCharacteristicValueDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductSpecCharacteristicValueDto>() {

    /**
     * Indices 0 to 3 here drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueId", "value",
            "valueName", "valueType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "valueId")

    /**
     * Shared by value and valueName, the two fields that may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    /**
     * Looked up on first need and reused after that; a concurrent first use at worst repeats the
     * reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ProductSpecCharacteristicValueDto>? = null

    /**
     * The capacity of 55 is the 21-character prefix, the 33-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ProductSpecCharacteristicValueDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductSpecCharacteristicValueDto {
        var valueId: String? = null
        var value_: String? = null
        var valueName: String? = null
        var valueType: String? = null
        // Bit 1 tracks value and bit 2 tracks valueName, matching their constructor parameter
        // positions; a bit still set means the constructor uses that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    valueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueId", "valueId", reader)
                }
                1 -> {
                    // An explicit null is kept as null rather than replaced by the empty-string
                    // default, because the bit is cleared either way.
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    valueName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 0x2 and 0x4 cleared. Example:
        // {"valueId":"a","value":null,"valueType":"t"} leaves mask0 at 0xfffffffd, so the
        // reflective path runs, value becomes null and valueName gets its default "".
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductSpecCharacteristicValueDto(
                    valueId = valueId ?: throw Util.missingProperty("valueId", "valueId", reader),
                    value = value_,
                    valueName = valueName,
                    valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductSpecCharacteristicValueDto> = this.constructorRef ?:
                    ProductSpecCharacteristicValueDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter order, then the mask, then null for the marker
            // parameter.
            return localConstructor.newInstance(
                    valueId ?: throw Util.missingProperty("valueId", "valueId", reader),
                    value_,
                    valueName,
                    valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductSpecCharacteristicValueDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueId")
        stringAdapter.toJson(writer, value_.valueId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("valueName")
        nullableStringAdapter.toJson(writer, value_.valueName)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.endObject()
    }
}
