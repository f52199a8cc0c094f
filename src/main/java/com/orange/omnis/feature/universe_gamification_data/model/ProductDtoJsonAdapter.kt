/*
 * Converts between JSON objects and ProductDto in both directions using Moshi's streaming reader
 * and writer. fromJson collects the six known fields into nullable locals, whatever order they
 * arrive in. It hands strings, the index number and the nested productOffering object to adapters
 * that the constructor fetches once from the Moshi instance. ProductDto is built only after the
 * object closes, so absent fields are caught at the end. toJson writes the same six names in a
 * fixed order.
 */
package com.orange.omnis.feature.universe_gamification_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDto>() {
  /**
   * Order matters: selectName returns the position of a matched name in this list, so the when
   * branches 0 to 5 below must follow it exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "index",
      "textColor", "backgroundColor", "productOffering")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "index")

  /**
   * This adapter is the one Moshi supplies for ProductOfferingDto, so the nested object follows
   * ProductOfferingDtoJsonAdapter's rules.
   */
  private val productOfferingDtoAdapter: JsonAdapter<ProductOfferingDto> =
      moshi.adapter(ProductOfferingDto::class.java, emptySet(), "productOffering")

  override fun fromJson(reader: JsonReader): ProductDto {
    var id: String? = null
    var name: String? = null
    var index: Double? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    var productOffering: ProductOfferingDto? = null
    reader.beginObject()
    // A key that appears twice overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, naming the field and the reader path, rather than
        // falling back to a default.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> index = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        3 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
            "textColor", reader)
        4 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        5 -> productOffering = productOfferingDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productOffering", "productOffering", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, so an object lacking backgroundColor is read
    // in full and then throws missingProperty for that field.
    return ProductDto(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      index = index ?: throw Util.missingProperty("index", "index", reader),
      textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
      backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
          "backgroundColor", reader),
      productOffering = productOffering ?: throw Util.missingProperty("productOffering",
          "productOffering", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDto?) {
    // Null values are refused; wrapping this adapter with nullSafe() makes it write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("index")
    doubleAdapter.toJson(writer, value.index)
    writer.name("textColor")
    stringAdapter.toJson(writer, value.textColor)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.name("productOffering")
    productOfferingDtoAdapter.toJson(writer, value.productOffering)
    writer.endObject()
  }

  /**
   * The capacity of 32 is exactly the length of "GeneratedJsonAdapter(ProductDto)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProductDto").append(')')
    }
}
