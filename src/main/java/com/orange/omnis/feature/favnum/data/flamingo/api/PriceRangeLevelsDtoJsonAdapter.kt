/*
 * Reads and writes PriceRangeLevelsDto as a JSON object. Key indexes from options choose a
 * delegate adapter, values collect in local nullables, and the DTO is built after endObject.
 * quantityOfNumbers and priceAmountPerNumber are required, so a null or missing value for either
 * one makes fromJson throw. toJson writes the four keys in a fixed order.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceRangeLevelsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceRangeLevelsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level", "quantityOfNumbers",
      "priceAmountPerNumber", "currency")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

  /**
   * Int::class.java is the primitive int type, unlike the boxed type used for level.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "quantityOfNumbers")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "priceAmountPerNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  override fun fromJson(reader: JsonReader): PriceRangeLevelsDto {
    var level: Int? = null
    // This is nullable so that a missing required value can be detected after the loop.
    var quantityOfNumbers: Int? = null
    var priceAmountPerNumber: Float? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> level = nullableIntAdapter.fromJson(reader)
        1 -> quantityOfNumbers = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quantityOfNumbers", "quantityOfNumbers", reader)
        2 -> priceAmountPerNumber = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("priceAmountPerNumber", "priceAmountPerNumber", reader)
        3 -> currency = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so extra fields in the
          // object do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"quantityOfNumbers":5,"currency":"EUR"} leaves priceAmountPerNumber null, so
    // missingProperty is thrown. If a price of 1.5 is added, the DTO gets level null and
    // quantityOfNumbers 5.
    return PriceRangeLevelsDto(
        level = level,
        quantityOfNumbers = quantityOfNumbers ?: throw Util.missingProperty("quantityOfNumbers",
            "quantityOfNumbers", reader),
        priceAmountPerNumber = priceAmountPerNumber ?:
            throw Util.missingProperty("priceAmountPerNumber", "priceAmountPerNumber", reader),
        currency = currency
    )
  }

  override fun toJson(writer: JsonWriter, value_: PriceRangeLevelsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("quantityOfNumbers")
    intAdapter.toJson(writer, value_.quantityOfNumbers)
    writer.name("priceAmountPerNumber")
    floatAdapter.toJson(writer, value_.priceAmountPerNumber)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 19 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("PriceRangeLevelsDto").append(')')
  }
}
