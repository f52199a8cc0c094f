package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.e_2

import ep.i_2

import fr.w0_2

import gp.c_2

import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Required properties are not tracked in mask0. Instead, each one is checked for null as soon as
 * it is read, and checked again for absence when the DTO is built.
 */
class ProductOfferingPriceItemDTOJsonAdapter(moshi: com.squareup.moshi.i_2) :
    e_2<ProductOfferingPriceItemDTO>() {
    private val options: JsonReader.a_2
    private val priceDTOAdapter: e_2<PriceDTO>
    private val stringAdapter: e_2<String>
    private val nullableStringAdapter: e_2<String?>

    @Volatile
    private var constructorRef: Constructor<ProductOfferingPriceItemDTO>? = null

    init {
        // Index n clears bit 1 shl n, but only for the optional names, which are name at index 2
        // and recurringChargePeriodType at index 5.
        options = JsonReader.a_2.a(
            "price", "priceType",
            "name", "id", "type", "recurringChargePeriodType"
        )
        priceDTOAdapter = moshi.f(
            PriceDTO::class.java,
            w0_2.d(), "price"
        )
        // priceType, id and type share this non-null String adapter.
        stringAdapter = moshi.f(
            String::class.java,
            w0_2.d(), "priceType"
        )
        // Both optional strings share this adapter.
        nullableStringAdapter = moshi.f(
            String::class.java,
            w0_2.d(), "name"
        )
    }

    override fun toString(): String {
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
        // Only bits 2 and 5 are ever cleared. The other bits stay set no matter which required
        // keys appear.
        var mask0 = -1
        reader.t()
        while (reader.x()) {
            when (reader.Q(options)) {
                0 -> {
                    price = priceDTOAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails at once, and the error
                    // names the property.
                    if (price == null) {
                        throw c_2.x(
                            "price",
                            "price", reader
                        )
                    }
                }
                1 -> {
                    priceType = stringAdapter.fromJson(reader)
                    if (priceType == null) {
                        throw c_2.x(
                            "priceType", "priceType", reader
                        )
                    }
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // An explicit null clears the bit, so name becomes null rather than its
                    // default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw c_2.x(
                            "id", "id", reader
                        )
                    }
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw c_2.x(
                            "type", "type", reader
                        )
                    }
                }
                5 -> {
                    recurringChargePeriodType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.h0()
                    reader.i0()
                }
            }
        }
        // The object must be fully consumed before any missing required property is reported.
        reader.v()
        // Both optional properties present: use the primary constructor, otherwise the synthetic defaults constructor
        if (mask0 == (0xffffffdb).toInt()) {
            return ProductOfferingPriceItemDTO(
                price = price ?: throw c_2.o(
                    "price", "price", reader
                ),
                priceType = priceType ?: throw c_2.o(
                    "priceType", "priceType", reader
                ),
                name = name,
                id = id ?: throw c_2.o(
                    "id", "id", reader
                ),
                type = type ?: throw c_2.o(
                    "type", "type", reader
                ),
                recurringChargePeriodType = recurringChargePeriodType
            )
        } else {
            // The lookup is cached in constructorRef. It is reached only when at least one
            // optional key is missing.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ProductOfferingPriceItemDTO>? = constructorRef
            if (localConstructor == null) {
                // Six property types follow the DTO's declaration order, then the Int mask and one
                // trailing parameter.
                localConstructor =
                    ProductOfferingPriceItemDTO::class.java.getDeclaredConstructor(
                        PriceDTO::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, c_2.c
                    )
                this.constructorRef = localConstructor
            }
            // Required values are checked in declaration order, so the first missing one is the
            // one reported.
            val result = localConstructor!!.newInstance(
                price ?: throw c_2.o(
                    "price", "price", reader
                ),
                priceType ?: throw c_2.o(
                    "priceType", "priceType", reader
                ),
                name, id ?: throw c_2.o(
                    "id", "id", reader
                ),
                type ?: throw c_2.o(
                    "type", "type", reader
                ),
                recurringChargePeriodType, mask0, null
            )
            return result
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: i_2, value_: ProductOfferingPriceItemDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both optional fields are always written, as null when unset.
        writer.u()
        writer.C("price")
        priceDTOAdapter.toJson(writer, value_.price)
        writer.C("priceType")
        stringAdapter.toJson(writer, value_.priceType)
        writer.C("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.C("id")
        stringAdapter.toJson(writer, value_.id)
        writer.C("type")
        stringAdapter.toJson(writer, value_.type)
        writer.C("recurringChargePeriodType")
        nullableStringAdapter.toJson(writer, value_.recurringChargePeriodType)
        writer.y()
    }
}
