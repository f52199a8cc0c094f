/*
 * Converts OrderItemDto to and from JSON with Moshi, reusing one String adapter for the three
 * required text fields and a nullable one for state. Reading accepts keys in any order and skips
 * unknown ones. Required fields are checked at two points: an explicit null fails at once, and an
 * absent key fails after the object closes. No property has a default, so the constructor is
 * called directly without a bit mask.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OrderItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItemDto>() {
  /**
   * Positions must match the when branches, from 0 for id through 5 for state.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action",
      "product", "productOffering", "name", "state")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val productDtoAdapter: JsonAdapter<ProductDto> =
      moshi.adapter(ProductDto::class.java, emptySet(), "product")

  private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto> =
      moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "state")

  override fun fromJson(reader: JsonReader): OrderItemDto {
    reader.beginObject()
    var id: String? = null
    var action: String? = null
    var product: ProductDto? = null
    var productOffering: ProductOfferingDto? = null
    var name: String? = null
    var state: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws immediately, naming the property and the JSON key. A repeated
        // key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        2 -> product = productDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        3 -> productOffering = productOfferingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOffering",
            "productOffering", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // state may be null or missing, and in either case it stays null.
        5 -> state = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // This runs only after endObject, so missingProperty reports a required key that never
    // appeared, for example an object that lacks name.
    return OrderItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader),
        productOffering = productOffering ?: throw Util.missingProperty("productOffering",
            "productOffering", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        state = state
    )
  }

  /**
   * Writes all six keys in declaration order. A null state is either written or dropped, depending
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OrderItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("product")
    productDtoAdapter.toJson(writer, value_.product)
    writer.name("productOffering")
    productOfferingDtoAdapter.toJson(writer, value_.productOffering)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  /**
   * The initial capacity of 34 equals the 21-character prefix, the 12-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderItemDto").append(')') }
}
