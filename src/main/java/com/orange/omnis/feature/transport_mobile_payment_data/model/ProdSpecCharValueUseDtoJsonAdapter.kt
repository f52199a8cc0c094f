/*
 * Converts ProdSpecCharValueUseDto to and from JSON with Moshi. The constructor builds one
 * delegate adapter per property type, plus a table of field names. fromJson walks the object's
 * fields, keeps each decoded value in a local variable, and records in a bit mask which of the
 * defaulted properties appeared. Based on that mask, it calls either the primary constructor or a
 * defaults constructor found by reflection and cached for later calls. toJson writes every
 * property back in declaration order.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ProdSpecCharValueUseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProdSpecCharValueUseDto>() {
    /**
     * Holds the defaults constructor, found on the first read that lacks an optional property;
     * volatile so that a reference stored by one thread is seen by others.
     */
    @field:Volatile
    private var constructorRef: Constructor<ProdSpecCharValueUseDto>? = null

    /**
     * The index order here is what selectName returns and what the when branches below match, so
     * reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "valueType", "configurable", "minCardinality", "maxCardinality",
        "productSpecCharacteristicValue", "name"
    )

    /**
     * One String adapter serves both id and valueType, and one nullable Int adapter serves both
     * cardinalities.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "configurable")

    /**
     * Uses the boxed Integer type so that a JSON null can decode to a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minCardinality")

    private val listOfProductSpecCharacteristicValueDtoAdapter: JsonAdapter<List<ProductSpecCharacteristicValueDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductSpecCharacteristicValueDto::class.java
            ), emptySet(), "productSpecCharacteristicValue"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Throws rather than returning a partly filled object when a required field is absent or null.
     */
    override fun fromJson(reader: JsonReader): ProdSpecCharValueUseDto {
        reader.beginObject()
        // Starts with every bit set; bit 3 (value 8) is cleared when minCardinality is read and
        // bit 4 (value 16) when maxCardinality is read, matching their parameter positions.
        var mask = -1
        var localId: String? = null
        var localValueType: String? = null
        var localConfigurable: Boolean? = null
        var localMinCardinality: Int? = null
        var localMaxCardinality: Int? = null
        var localProductSpecCharacteristicValue: List<ProductSpecCharacteristicValueDto>? = null
        var localName: String? = null
        while (reader.hasNext()) {
            // selectName gives the index of a known name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra JSON fields are skipped, both name and value, so they do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property throws here, separately from the
                // missing-property check after the loop.
                0 -> localId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> localValueType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                2 -> localConfigurable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "configurable",
                        "configurable",
                        reader
                    )
                3 -> {
                    localMinCardinality = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because a present key
                    // means no default is needed.
                    mask = mask and 8.inv()
                }
                4 -> {
                    localMaxCardinality = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> localProductSpecCharacteristicValue =
                    listOfProductSpecCharacteristicValueDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "productSpecCharacteristicValue", "productSpecCharacteristicValue", reader
                        )
                // name has no default, so it is not tracked in the mask; if the key is absent,
                // name stays null.
                6 -> {
                    localName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared (0xFFFFFFFF minus 0x18), so it matches only
        // when both cardinality keys were present; for example, with only minCardinality present
        // the mask is 0xFFFFFFF7 and the defaults path is taken.
        return if (mask == 0xFFFFFFE7.toInt()) {
            // Both optional properties were present, so the primary constructor is called directly.
            ProdSpecCharValueUseDto(
                id = localId ?: throw Util.missingProperty("id", "id", reader),
                valueType = localValueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                configurable = localConfigurable
                    ?: throw Util.missingProperty("configurable", "configurable", reader),
                minCardinality = localMinCardinality,
                maxCardinality = localMaxCardinality,
                productSpecCharacteristicValue = localProductSpecCharacteristicValue
                    ?: throw Util.missingProperty(
                        "productSpecCharacteristicValue", "productSpecCharacteristicValue", reader
                    ),
                name = localName
            )
        } else {
            // An optional property was absent; the synthetic defaults constructor fills it in.
            val localConstructor = this.constructorRef ?:
                    ProdSpecCharValueUseDto::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        List::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Stored so that later reads skip the reflective lookup.
                        this.constructorRef = it
                    }
            // Arguments follow the primary order, then the mask, whose set bits tell the
            // constructor which parameters to replace with their defaults, then null for the
            // marker parameter.
            localConstructor.newInstance(
                localId ?: throw Util.missingProperty("id", "id", reader),
                localValueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                localConfigurable ?: throw Util.missingProperty("configurable", "configurable", reader),
                localMinCardinality, localMaxCardinality,
                localProductSpecCharacteristicValue
                    ?: throw Util.missingProperty(
                        "productSpecCharacteristicValue", "productSpecCharacteristicValue", reader
                    ),
                localName, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProdSpecCharValueUseDto?) {
        if (value_ == null) {
            // A null top-level value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in declaration order; null cardinalities and a null name go
        // through the nullable adapters.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.name("configurable")
        booleanAdapter.toJson(writer, value_.configurable)
        writer.name("minCardinality")
        nullableIntAdapter.toJson(writer, value_.minCardinality)
        writer.name("maxCardinality")
        nullableIntAdapter.toJson(writer, value_.maxCardinality)
        writer.name("productSpecCharacteristicValue")
        listOfProductSpecCharacteristicValueDtoAdapter.toJson(writer, value_.productSpecCharacteristicValue)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 45 equals the length of the built text: 21 + 23 + 1 characters.
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("ProdSpecCharValueUseDto")
            .append(')').toString()
    }
}
