/*
 * Converts OfferPriceDto to and from a JSON object with keys price, currency and
 * recurringChargePeriod, handing each value to a Double or String adapter from the Moshi instance.
 * Reading rejects a JSON null or an absent key for any of the three fields and skips unknown keys,
 * while writing always emits all three keys in this fixed order.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [OfferPriceDto] with standard (default) behavior.
 */
class OfferPriceDtoJsonAdapter(moshi: Moshi): JsonAdapter<OfferPriceDto>() {
  /**
   * selectName returns the index into this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "currency",
      "recurringChargePeriod")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
      emptySet(), "price")
  /**
   * This adapter is shared by both currency and recurringChargePeriod.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")
  override fun fromJson(reader: JsonReader): OfferPriceDto {
    reader.beginObject()
    var price: Double? = null
    var currency: String? = null
    var recurringChargePeriod: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once instead of leaving the field unset.
        0 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency",
            reader)
        2 -> recurringChargePeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurringChargePeriod", "recurringChargePeriod", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping the key and then its whole value, nested or not, lets extra fields pass
          // without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen is still null here and is reported as missing; a duplicated key keeps its
    // last value.
    return OfferPriceDto(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        recurringChargePeriod = recurringChargePeriod ?: throw Util.missingProperty("recurringChargePeriod", "recurringChargePeriod", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferPriceDto?) {
    if (value == null) {
      // Writing JSON null needs the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("recurringChargePeriod")
    stringAdapter.toJson(writer, value.recurringChargePeriod)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("OfferPriceDto").append(')')
  }
}
