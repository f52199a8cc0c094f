/*
 * Converts CreditLimitDto to and from JSON with Moshi, using one adapter for each field type. Only
 * availableValue has a Kotlin default, so fromJson tracks whether that key was read in a bitmask.
 * If it was read, the plain constructor is called. If not, a constructor that takes the mask and
 * applies the default is found by reflection and cached.
 */
package com.orange.omnis.feature.account_details_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CreditLimitDtoJsonAdapter(
    moshi: Moshi
): JsonAdapter<CreditLimitDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availableValue", "id", "currentValue")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "availableValue")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currentValue")
    override fun toString(): kotlin.String = buildString(36) { append("GeneratedJsonAdapter(").append("CreditLimitDto").append(')') }
    override fun fromJson(reader: JsonReader): CreditLimitDto {
        var availableValue: List<String>? = null
        var id: kotlin.String? = null
        var currentValue: kotlin.String? = null
        // mask0 starts as all ones. Bit 0 is cleared whenever the availableValue key appears, even
        // when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    availableValue = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                // A null id throws at once, while currentValue below accepts null.
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                2 -> currentValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted fields were read: call the constructor directly, otherwise go through the synthetic defaults constructor
        return if (mask0 == 0xfffffffe.toInt()) {
            // 0xfffffffe is -2, so only bit 0 is cleared. For input {"id":"x"}, mask0 stays -1 and
            // the else branch applies the default.
            CreditLimitDto(
                availableValue = availableValue,
                id = id ?: throw missingProperty("id", "id", reader),
                currentValue = currentValue
            )
        } else {
            // The reflective lookup is cached in the volatile field. Concurrent first calls may
            // each do the lookup, and the last write stays.
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            val localConstructor = this.constructorRef ?:
            (CreditLimitDto::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { this@CreditLimitDtoJsonAdapter.constructorRef = this }
                    )
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                availableValue,
                id ?: throw missingProperty("id", "id", reader),
                currentValue,
                mask0,
                null
            )
        }
    }
    /**
     * Null fields go to the nullable adapters. Whether they appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreditLimitDto?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("availableValue") ; nullableListOfStringAdapter.toJson(writer, value.availableValue)
        writer.name("id") ; stringAdapter.toJson(writer, value.id)
        writer.name("currentValue") ; nullableStringAdapter.toJson(writer, value.currentValue)
        writer.endObject()
    }
    @Volatile
    private var constructorRef: Constructor<CreditLimitDto>? = null
}
