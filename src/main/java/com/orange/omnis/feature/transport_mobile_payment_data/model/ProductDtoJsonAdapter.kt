/*
 * Converts ProductDto to and from JSON, delegating list elements to Moshi adapters for each
 * element type. fromJson requires productCharacteristic. Its mask tracks only productPrice, the
 * one parameter with a default. A missing productPrice sends construction through a reflectively
 * found defaults constructor cached in constructorRef.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A generated [JsonAdapter] for [ProductDto].
 */
public class ProductDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDto>() {
  /**
   * The indices in fromJson's when branches follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productCharacteristic",
      "productPrice")

  /**
   * Built from a parameterized List type so Moshi resolves an adapter for the
   * ProductCharacteristicDto elements.
   */
  private val listOfProductCharacteristicDtoAdapter: JsonAdapter<List<ProductCharacteristicDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductCharacteristicDto::class.java), emptySet(), "productCharacteristic")

  private val nullableListOfItemPriceDtoAdapter: JsonAdapter<List<ItemPriceDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemPriceDto::class.java),
      emptySet(), "productPrice")

  @Volatile
  private var constructorRef: Constructor<ProductDto>? = null

  override fun fromJson(reader: JsonReader): ProductDto {
    var productCharacteristic: List<ProductCharacteristicDto>? = null
    var productPrice: List<ItemPriceDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately; an empty list is accepted as is.
        0 -> productCharacteristic =
            listOfProductCharacteristicDtoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("productCharacteristic", "productCharacteristic", reader)
        1 -> {
          productPrice = nullableListOfItemPriceDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd clears only bit 1, so it matches whenever productPrice appeared, even as JSON
    // null; otherwise the reflective path lets productPrice take its default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDto(
          productCharacteristic = productCharacteristic ?: throw
              Util.missingProperty("productCharacteristic", "productCharacteristic", reader),
          productPrice = productPrice
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // In the common case the lookup runs once per adapter instance; the signature is the two
      // lists plus the mask int and the marker.
      if (localConstructor == null) {
        localConstructor = ProductDto::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          productCharacteristic ?: throw
              Util.missingProperty("productCharacteristic", "productCharacteristic", reader),
          productPrice,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productCharacteristic")
    listOfProductCharacteristicDtoAdapter.toJson(writer, value_.productCharacteristic)
    writer.name("productPrice")
    nullableListOfItemPriceDtoAdapter.toJson(writer, value_.productPrice)
    writer.endObject()
  }

  /**
   * Capacity 32 is 21 + 10 + 1, the exact output length.
   */
  public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("ProductDto")
      .append(')') }
}
