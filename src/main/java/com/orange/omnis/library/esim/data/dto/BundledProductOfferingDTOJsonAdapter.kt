/*
 * Converts JSON objects to and from BundledProductOfferingDTO. On reading, each known key is
 * matched by its index in a fixed name table and decoded by a shared adapter, and a bit mask
 * records which properties were present. If all five were present, the primary constructor builds
 * the result. Otherwise a reflective defaults constructor, looked up once and cached, receives the
 * mask so that absent properties take their declared defaults.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.Int

class BundledProductOfferingDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundledProductOfferingDTO>() {
    /**
     * The position of each name sets the index that selectName returns, 0 to 4. If this list is
     * reordered, the when branches in fromJson must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productOfferingType",
        "bundledProductOfferingOption", "name", "description")

    /**
     * One nullable String adapter serves id, productOfferingType, name and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "id")

    private val nullableProductOfferingOptionDTOAdapter: JsonAdapter<ProductOfferingOptionDTO?> =
        moshi.adapter(ProductOfferingOptionDTO::class.java, setOf(),
            "bundledProductOfferingOption")

    /**
     * Filled lazily on the first read that lacks a property. Volatile lets other threads see the
     * stored reference, and if two threads race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<BundledProductOfferingDTO>? = null

    override fun fromJson(reader: JsonReader): BundledProductOfferingDTO {
        var id: String? = null
        var productOfferingType: String? = null
        var bundledProductOfferingOption: ProductOfferingOptionDTO? = null
        var name: String? = null
        var description: String? = null
        // All bits start set, and reading property n clears bit n. For example, if only id and
        // name are read, bits 0 and 3 are cleared, giving 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property counts as
                    // present with a null value rather than as defaulted.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0b1.inv())
                }
                1 -> {
                    productOfferingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0b10.inv())
                }
                2 -> {
                    bundledProductOfferingOption = nullableProductOfferingOptionDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0b100.inv())
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0b1000.inv())
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0b10000.inv())
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly
        if (mask0 == 0xffffffe0.toInt()) {
            return BundledProductOfferingDTO(
                id = id,
                productOfferingType = productOfferingType,
                bundledProductOfferingOption = bundledProductOfferingOption,
                name = name,
                description = description,
            )
        }
        // The synthetic constructor takes the five values, then the int mask, then a marker
        // parameter.
        val localConstructorRef = this.constructorRef ?:
        BundledProductOfferingDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, ProductOfferingOptionDTO::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Bits still set in mask0 tell the constructor which parameters to replace with their
        // defaults. The trailing null fills the marker slot.
        return localConstructorRef.newInstance(
            id,
            productOfferingType,
            bundledProductOfferingOption,
            name,
            description,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BundledProductOfferingDTO?) {
        // A null DTO is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are always passed to the writer, and each null value is handed to the
        // nullable adapter.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("productOfferingType")
        nullableStringAdapter.toJson(writer, value.productOfferingType)
        writer.name("bundledProductOfferingOption")
        nullableProductOfferingOptionDTOAdapter.toJson(writer, value.bundledProductOfferingOption)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BundledProductOfferingDTO)"
}
