/*
 * Reads and writes CharacteristicDto JSON, tracking whether the defaulted name field was present
 * so that the right constructor runs. fromJson collects each known field into a nullable local and
 * skips unknown keys. It then checks the required fields and, driven by mask0, picks either the
 * plain constructor or a reflected default-argument constructor. toJson emits all seven fields in
 * declaration order. The delegate adapters come from the Moshi instance at construction and are
 * shared by every call.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CharacteristicDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CharacteristicDto>() {
    /**
     * Positions in this list are the indices that selectName returns, matching the when branches 0
     * to 6.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "valueType", "value", "name", "minCardinality",
            "maxCardinality", "configurable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Any-typed values go to Moshi's generic adapter, so value may come back as a map, list,
     * string, number, boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "value"
    )

    /**
     * The boxed Int type lets a JSON null reach minCardinality and maxCardinality as a Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "minCardinality"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "configurable"
    )

    /**
     * Holds the reflective default-argument constructor. It is looked up on the first call that
     * lacks name and reused after that, and volatile lets other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<CharacteristicDto>? = null

    override fun fromJson(reader: JsonReader): CharacteristicDto {
        var id: String? = null
        var valueType: String? = null
        var value: Any? = null
        var name: String? = null
        var minCardinality: Int? = null
        var maxCardinality: Int? = null
        var configurable: Boolean? = null
        // Each set bit tells the default-argument constructor to use that parameter's default.
        // Starting at -1 marks every parameter as defaulted until it is seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                2 -> value = nullableAnyAdapter.fromJson(reader)
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    // Clearing bit 3 records that name was supplied, turning -1 into -9; the bit
                    // has value 8 because name is the fourth parameter.
                    mask0 = mask0 and 8.inv()
                }
                4 -> minCardinality = nullableIntAdapter.fromJson(reader)
                5 -> maxCardinality = nullableIntAdapter.fromJson(reader)
                // A null result from the primitive boolean adapter is rejected as unexpectedNull
                // rather than stored.
                6 -> configurable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configurable", "configurable", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -9 means name arrived, so no default is needed and the ordinary constructor
        // runs without reflection.
        if (mask0 == -9) {
            return CharacteristicDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                value = value,
                name = name as String,
                minCardinality = minCardinality,
                maxCardinality = maxCardinality,
                configurable = configurable ?: throw Util.missingProperty("configurable", "configurable", reader)
            )
        }
        // This is reached only when name never appeared. The signature lists the seven properties,
        // then the int mask and the marker parameter that the Kotlin default-argument constructor
        // expects.
        val localConstructor: Constructor<CharacteristicDto> = this.constructorRef ?:
                CharacteristicDto::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Any::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also{ this.constructorRef = it }
        // With mask -1 the constructor fills name with its default, an empty string. The other
        // parameters have no defaults, so their set bits have no effect, and the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
            value,
            name,
            minCardinality,
            maxCardinality,
            configurable ?: throw Util.missingProperty("configurable", "configurable", reader),
            mask0,
            null
        )
    }

    /**
     * A null DTO is refused here, so callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, dto: CharacteristicDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("valueType")
        stringAdapter.toJson(writer, dto.valueType)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, dto.value)
        writer.name("name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("minCardinality")
        nullableIntAdapter.toJson(writer, dto.minCardinality)
        writer.name("maxCardinality")
        nullableIntAdapter.toJson(writer, dto.maxCardinality)
        writer.name("configurable")
        booleanAdapter.toJson(writer, dto.configurable)
        writer.endObject()
    }

    /**
     * 39 equals the length of the built string: 21 prefix characters, 17 for CharacteristicDto and
     * one closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CharacteristicDto").append(')')
    }
}
