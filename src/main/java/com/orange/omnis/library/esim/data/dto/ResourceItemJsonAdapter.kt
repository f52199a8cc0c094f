/*
 * Serializes ResourceItem to and from a JSON object with the keys resourceStatus, @baseType,
 * @type, resourceSpecification and value. One string adapter serves resourceStatus, baseType, type
 * and value, and a nested adapter from the same Moshi instance handles resourceSpecification.
 * fromJson tracks present keys as cleared bits in a mask. It then picks between the direct
 * constructor and a cached synthetic one that fills in defaults for missing keys. toJson emits
 * every name in declaration order.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResourceItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResourceItem>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson and the mask bits 0x01 through 0x10.
     */
    private val options: Options = Options.of("resourceStatus", "@baseType", "@type",
            "resourceSpecification", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "resourceStatus")

    private val nullableResourceSpecificationDTOAdapter: JsonAdapter<ResourceSpecificationDTO?> =
            moshi.adapter<ResourceSpecificationDTO?>(ResourceSpecificationDTO::class.java,
            emptySet(), "resourceSpecification")

    @Volatile
    private var constructorRef: Constructor<ResourceItem>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ResourceItem").append(')') }

    override fun fromJson(reader: JsonReader): ResourceItem {
        var resourceStatus: String? = null
        var baseType: String? = null
        var type: String? = null
        var resourceSpecification: ResourceSpecificationDTO? = null
        var value: String? = null
        // Starts with every bit set; a key read clears its bit whether its value is null or not.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resourceStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    baseType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    resourceSpecification =
                        nullableResourceSpecificationDTOAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value also consumes nested objects or arrays, so unknown
                    // structured keys do not derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has exactly the five low bits cleared. Example: {"value":"1","@type":"t"}
        // gives 0xffffffeb, which differs, so the synthetic constructor is used with the bits for
        // resourceStatus, baseType and resourceSpecification still set.
        if (mask == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ResourceItem(
                resourceStatus = resourceStatus,
                baseType = baseType,
                type = type,
                resourceSpecification = resourceSpecification,
                value = value
            )
        } else {
            val localConstructor: Constructor<ResourceItem> = this.constructorRef ?:
                    ResourceItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, ResourceSpecificationDTO::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing arguments are the mask, which marks the parameters to default, and null
            // for the marker parameter required by that constructor's signature.
            return localConstructor.newInstance(
                resourceStatus,
                baseType,
                type,
                resourceSpecification,
                value,
                mask,
                null
            )
        }
    }

    /**
     * Null properties are passed to the adapters as they are; whether they appear as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResourceItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceStatus")
        nullableStringAdapter.toJson(writer, value_.resourceStatus)
        writer.name("@baseType")
        nullableStringAdapter.toJson(writer, value_.baseType)
        writer.name("@type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("resourceSpecification")
        nullableResourceSpecificationDTOAdapter.toJson(writer, value_.resourceSpecification)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
