/*
 * Converts ItemPriceDto to and from JSON with Moshi, using nested adapters taken from the Moshi
 * instance at construction. Reading collects fields in any order. It then builds the object
 * directly or through Kotlin's default-argument constructor, guided by a bit mask, so absent keys
 * keep their declared defaults. Writing emits all four keys in a fixed order.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemPriceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemPriceDto>() {
  /**
   * The index order here must match the when branches in fromJson: 0 priceType, 1 price, 2
   * productOfferingPrice, 3 type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceType",
      "price", "productOfferingPrice", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "priceType")

  private val priceDtoAdapter: JsonAdapter<PriceDto> =
      moshi.adapter(PriceDto::class.java, emptySet(), "price")

  private val nullableProductOfferingDtoAdapter: JsonAdapter<ProductOfferingDto?> =
      moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

  /**
   * The reflective constructor is looked up once and cached. Concurrent first calls may each look
   * it up, and any of their results may be the one stored.
   */
  @Volatile
  private var constructorRef: Constructor<ItemPriceDto>? = null

  override fun fromJson(reader: JsonReader): ItemPriceDto {
    var result: ItemPriceDto? = null
    // A set bit marks a defaulted parameter whose key was not read: bit 0 is priceType, bit 2 is
    // productOffering, bit 3 is type. Bit 1 (price) is never cleared because price has no default.
    var mask0 = -1
    reader.beginObject()
    var priceType: String? = null
    var price: PriceDto? = null
    var productOffering: ProductOfferingDto? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          priceType = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // "oneTime" default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          price = priceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        2 -> {
          productOffering = nullableProductOfferingDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    if (mask0 == 0xfffffff2.toInt()) {
      result = ItemPriceDto(
          priceType = priceType,
          price = price ?: throw Util.missingProperty("price", "price", reader),
          productOffering = productOffering,
          type = type
      )
    } else {
      // Otherwise the synthetic constructor applies defaults for the set bits. For example, JSON
      // with only price and type gives mask 0xfffffff7, so priceType becomes "oneTime" and
      // productOffering becomes null.
      val localConstructor = constructorRef ?: ItemPriceDto::class.java.getDeclaredConstructor(String::class.java,
          PriceDto::class.java, ProductOfferingDto::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      result = localConstructor.newInstance(
          priceType,
          price ?: throw Util.missingProperty("price", "price", reader),
          productOffering,
          type,
          mask0,
          null)
    }
    return result
  }

  /**
   * A null value throws instead of being written, so callers who need to write null must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ItemPriceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceType")
    nullableStringAdapter.toJson(writer, value_.priceType)
    writer.name("price")
    priceDtoAdapter.toJson(writer, value_.price)
    writer.name("productOfferingPrice")
    nullableProductOfferingDtoAdapter.toJson(writer, value_.productOffering)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemPriceDto").append(')') }
}
