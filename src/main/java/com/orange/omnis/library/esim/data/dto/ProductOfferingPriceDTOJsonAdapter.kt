/*
 * Converts ProductOfferingPriceDTO to and from JSON by hand, going through Moshi's generic map
 * form and handing the nested price to PriceDTO's adapter.
 */
package com.orange.omnis.library.esim.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads the price object as a JSON value, then builds the DTO from its keys; absent keys stay null. */
class ProductOfferingPriceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOfferingPriceDTO>() {
    private val priceAdapter = moshi.adapter(PriceDTO::class.java)

    override fun fromJson(reader: JsonReader): ProductOfferingPriceDTO {
        // readJsonValue gives a map for a JSON object. A null or non-object entry makes this cast
        // throw, and so does a field that is not a string.
        val m = reader.readJsonValue() as Map<*, *>
        return ProductOfferingPriceDTO(
            m["id"] as String?, m["type"] as String?, m["priceType"] as String?, m["name"] as String?,
            m["recurringChargePeriodType"] as String?, m["price"]?.let { priceAdapter.fromJsonValue(it) }
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductOfferingPriceDTO?) {
        // A null DTO is written as JSON null.
        writer.jsonValue(value_?.run {
            mapOf(
                "id" to id, "type" to type, "priceType" to priceType, "name" to name,
                "recurringChargePeriodType" to recurringChargePeriodType, "price" to price?.let { priceAdapter.toJsonValue(it) }
            )
        })
    }
}
