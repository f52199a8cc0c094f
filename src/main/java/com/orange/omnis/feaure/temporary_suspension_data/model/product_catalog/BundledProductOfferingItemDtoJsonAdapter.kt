/*
 * Converts BundledProductOfferingItemDto objects to and from JSON objects with five keys. fromJson
 * reads the three required strings with one shared adapter and the option and description with
 * nullable adapters. It also clears a mask bit for each of those two defaulted fields it sees.
 * After the object closes, missing required keys throw, and the mask picks either the ordinary
 * constructor or a cached reflective one that applies the DTO's null defaults. toJson writes all
 * five keys in declaration order.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "FieldCanBeLocal", "DEPRECATION", "unused", "LocalVariableName",
    "UnusedReceiverParameter", "unused", "ClassName"
)
public class BundledProductOfferingItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundledProductOfferingItemDto>() {

    /**
     * This order fixes the indices 0 to 4 matched in fromJson. It also follows the constructor
     * parameter order that the mask bits depend on.
     */
    @Suppress("unused")
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productOfferingType", "bundledProductOfferingOption", "name", "description", "id"
    )

    @Suppress("unused")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productOfferingType")

    @Suppress("unused")
    private val nullableBundledProductOfferingOptionDtoAdapter: JsonAdapter<BundledProductOfferingOptionDto?> =
        moshi.adapter(BundledProductOfferingOptionDto::class.java, emptySet(), "bundledProductOfferingOption")

    @Suppress("unused")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Looked up only when a defaulted field is missing, then cached. volatile publishes it across
     * threads, and a race on first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BundledProductOfferingItemDto>? = null

    override fun fromJson(reader: JsonReader): BundledProductOfferingItemDto {
        var productOfferingType: String? = null
        var bundledProductOfferingOption: BundledProductOfferingOptionDto? = null
        var name: String? = null
        var description: String? = null
        var id: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their values, so extra payload fields are
            // ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws here right away, while an absent key
                    // throws only after endObject.
                    productOfferingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productOfferingType",
                        "productOfferingType",
                        reader
                    )
                }
                1 -> {
                    bundledProductOfferingOption = nullableBundledProductOfferingOptionDtoAdapter.fromJson(reader)
                    // Clears bit 1, the constructor position of this field, even when the value
                    // read is null, because an explicit null still counts as present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 for description. With both fields seen, the mask is -1 & -3 &
                    // -9 = -11.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // Only -11 means both defaulted fields appeared, and then the direct constructor runs. If
        // description is missing the mask is -3, if the option is missing it is -9, and if both
        // are missing it stays -1; each of these takes the reflective path.
        return if (mask0 == -11) {
            BundledProductOfferingItemDto(
                productOfferingType = productOfferingType ?: throw Util.missingProperty(
                    "productOfferingType", "productOfferingType", reader
                ),
                bundledProductOfferingOption = bundledProductOfferingOption,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                id = id ?: throw Util.missingProperty("id", "id", reader)
            )
        } else {
            val localConstructor: Constructor<BundledProductOfferingItemDto> =
                this.constructorRef ?: BundledProductOfferingItemDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    BundledProductOfferingOptionDto::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in the mask makes the synthetic constructor use the declared default,
            // null, for that parameter. Required values are still checked before the call.
            localConstructor.newInstance(
                productOfferingType ?: throw Util.missingProperty(
                    "productOfferingType",
                    "productOfferingType",
                    reader
                ),
                bundledProductOfferingOption,
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                id ?: throw Util.missingProperty("id", "id", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, dto: BundledProductOfferingItemDto?) {
        // Null input throws instead of writing JSON null; callers wrap the adapter with nullSafe
        // to allow nulls.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productOfferingType")
        stringAdapter.toJson(writer, dto.productOfferingType)
        writer.name("bundledProductOfferingOption")
        // The name is always written for a null field. Whether it reaches the output depends on
        // the writer's serializeNulls setting.
        nullableBundledProductOfferingOptionDtoAdapter.toJson(
            writer,
            dto.bundledProductOfferingOption
        )
        writer.name("name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, dto.description)
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.endObject()
    }

    /**
     * 51 is exact: 21 for the prefix, 29 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("BundledProductOfferingItemDto").append(')')
    }
}
