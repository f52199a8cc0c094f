/*
 * Converts ProductOfferingPriceItemDTO to and from JSON with Moshi. price, priceType, id and type
 * are required and non-null: an explicit JSON null fails at once, and a missing key fails after
 * the whole object has been read. Only the two optional fields, name and
 * recurringChargePeriodType, are tracked in an int mask. That mask decides whether the primary
 * constructor or the cached reflective defaults constructor builds the result.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.JsonWriter


import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class ProductOfferingPriceItemDTOJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<ProductOfferingPriceItemDTO>() {
    /**
     * The option indices 0 to 5 are the branch numbers in fromJson, and index n also gives the
     * mask bit 0x1 << n for the optional fields.
     */
    private val options: JsonReader.Options
    private val priceDTOAdapter: JsonAdapter<PriceDTO>
    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<ProductOfferingPriceItemDTO>? = null

    init {
        options = JsonReader.Options.of(
            "price", "priceType",
            "name", "id", "type", "recurringChargePeriodType"
        )
        priceDTOAdapter = moshi.adapter(
            PriceDTO::class.java,
            emptySet(), "price"
        )
        // stringAdapter is non-null and shared by priceType, id and type, while
        // nullableStringAdapter is shared by name and recurringChargePeriodType.
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(), "priceType"
        )
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(), "name"
        )
    }

    override fun toString(): String {
        // 49 is exactly 21 for "GeneratedJsonAdapter(", plus 27 for the class name, plus 1 for
        // ")".
        val result = StringBuilder(49)
        result.append("GeneratedJsonAdapter(").append("ProductOfferingPriceItemDTO")
            .append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ProductOfferingPriceItemDTO {
        var price: PriceDTO? = null
        var priceType: String? = null
        var name: String? = null
        var id: String? = null
        var type: String? = null
        var recurringChargePeriodType: String? = null
        // Bits for the required fields (0x1, 0x2, 0x8, 0x10) are never cleared; only 0x4 for name
        // and 0x20 for recurringChargePeriodType change.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = priceDTOAdapter.fromJson(reader)
                    // An explicit JSON null for a required field throws right away via
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key.
                    if (price == null) {
                        throw Util.unexpectedNull(
                            "price",
                            "price", reader
                        )
                    }
                }
                1 -> {
                    priceType = stringAdapter.fromJson(reader)
                    if (priceType == null) {
                        throw Util.unexpectedNull(
                            "priceType", "priceType", reader
                        )
                    }
                }
                // A null name is accepted and still clears bit 0x4, so an explicit null overrides
                // the default.
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                }
                5 -> {
                    recurringChargePeriodType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A required key that was never seen is still null here and is reported by
        // Util.missingProperty in either branch below.
        reader.endObject()
        // Both optional properties present: use the primary constructor, otherwise the synthetic defaults constructor
        if (mask0 == (0xffffffdb).toInt()) {
            // Both optional keys read gives 0xFFFFFFFF minus 0x24, which is 0xFFFFFFDB; the
            // required bits stay set but are not checked, because their parameters declare no
            // defaults.
            return ProductOfferingPriceItemDTO(
                price = price ?: throw Util.missingProperty(
                    "price", "price", reader
                ),
                priceType = priceType ?: throw Util.missingProperty(
                    "priceType", "priceType", reader
                ),
                name = name,
                id = id ?: throw Util.missingProperty(
                    "id", "id", reader
                ),
                type = type ?: throw Util.missingProperty(
                    "type", "type", reader
                ),
                recurringChargePeriodType = recurringChargePeriodType
            )
        } else {
            // Reached when at least one optional key is absent; for example, omitting
            // recurringChargePeriodType leaves mask0 at 0xFFFFFFFB.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ProductOfferingPriceItemDTO>? = constructorRef
            // The constructor is looked up once and kept in the volatile constructorRef; a race
            // only repeats the lookup.
            if (localConstructor == null) {
                localConstructor =
                    ProductOfferingPriceItemDTO::class.java.getDeclaredConstructor(
                        PriceDTO::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // The required values are checked in argument order, so with several keys missing, the
            // first one reported is the earliest of price, priceType, id and type; the set mask
            // bits make name and recurringChargePeriodType fall back to their null defaults.
            val result = localConstructor!!.newInstance(
                price ?: throw Util.missingProperty(
                    "price", "price", reader
                ),
                priceType ?: throw Util.missingProperty(
                    "priceType", "priceType", reader
                ),
                name, id ?: throw Util.missingProperty(
                    "id", "id", reader
                ),
                type ?: throw Util.missingProperty(
                    "type", "type", reader
                ),
                recurringChargePeriodType, mask0, null
            )
            return result
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ProductOfferingPriceItemDTO?) {
        // Null values are rejected here; callers needing JSON null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Fields are written in declaration order; the required ones go through the non-null
        // stringAdapter and priceDTOAdapter.
        writer.beginObject()
        writer.name("price")
        priceDTOAdapter.toJson(writer, value_.price)
        writer.name("priceType")
        stringAdapter.toJson(writer, value_.priceType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("recurringChargePeriodType")
        nullableStringAdapter.toJson(writer, value_.recurringChargePeriodType)
        writer.endObject()
    }
}
