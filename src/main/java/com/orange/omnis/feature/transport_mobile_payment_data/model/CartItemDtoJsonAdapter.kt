/*
 * Reads and writes CartItemDto as a JSON object with Moshi, handing each field to an adapter built
 * once from the Moshi instance passed to the constructor. fromJson walks the object's keys through
 * the options table and stores each value in a nullable local. Only after endObject does it check
 * that id, action, status, product and productOffering were all seen, throwing if any is missing;
 * statusReason and itemPrice may be JSON null or absent. toJson writes all seven keys in a fixed
 * order and refuses a null CartItemDto, so callers that need null support must wrap the adapter
 * with nullSafe().
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemDto>() {
    /**
     * The position of each key here is the index selectName returns, so "id" is 0 and
     * "productOffering" is 6; reordering this list without changing the when branches in fromJson
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "action", "status", "statusReason", "itemPrice",
                    "product", "productOffering")

    /**
     * This one String adapter serves id, action and status alike, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The two list adapters are declared nullable, so statusReason and itemPrice may hold JSON
     * null; the other fields may not.
     */
    private val nullableListOfUnavailableReasonDtoAdapter:
            JsonAdapter<List<UnavailableReasonDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UnavailableReasonDto::class.java),
                    emptySet(), "statusReason")

    private val nullableListOfItemPriceDtoAdapter: JsonAdapter<List<ItemPriceDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemPriceDto::class.java), emptySet(),
                    "itemPrice")

    private val productDtoAdapter: JsonAdapter<ProductDto> =
            moshi.adapter(ProductDto::class.java, emptySet(), "product")

    private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto> =
            moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

    override fun fromJson(reader: JsonReader): CartItemDto {
        var id: String? = null
        var action: String? = null
        var status: String? = null
        var statusReason: List<UnavailableReasonDto>? = null
        var itemPrice: List<ItemPriceDto>? = null
        var product: ProductDto? = null
        var productOffering: ProductOfferingDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options. A repeated key overwrites the
            // earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options, so the name and its whole value, nested
                    // objects included, are skipped and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here at once through
                    // unexpectedNull, while an absent key is only caught later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    action =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                2 -> {
                    status =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                // A null is kept as it is, and a missing key also leaves the variable null, so
                // neither case throws.
                3 -> statusReason = nullableListOfUnavailableReasonDtoAdapter.fromJson(reader)
                4 -> itemPrice = nullableListOfItemPriceDtoAdapter.fromJson(reader)
                5 -> {
                    product =
                            productDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product",
                                    reader)
                }
                6 -> {
                    productOffering =
                            productOfferingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOffering",
                                    "productOffering", reader)
                }
            }
        }
        reader.endObject()
        // Required checks run only after the whole object has been consumed. For an empty object
        // {}, the failure reported names id, because the arguments are evaluated in order.
        return CartItemDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                statusReason = statusReason,
                itemPrice = itemPrice,
                product = product ?: throw Util.missingProperty("product", "product", reader),
                productOffering = productOffering ?: throw Util.missingProperty("productOffering",
                        "productOffering", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("statusReason")
        nullableListOfUnavailableReasonDtoAdapter.toJson(writer, value_.statusReason)
        writer.name("itemPrice")
        nullableListOfItemPriceDtoAdapter.toJson(writer, value_.itemPrice)
        writer.name("product")
        productDtoAdapter.toJson(writer, value_.product)
        writer.name("productOffering")
        productOfferingDtoAdapter.toJson(writer, value_.productOffering)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "CartItemDto" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CartItemDto").append(')')
    }
}
