/*
 * Converts TaxIncludedAmount to and from a JSON object with the keys unit and value. fromJson
 * takes the keys in any order and skips unknown ones. It throws if either key is missing or
 * carries null. toJson writes unit and then value.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class TaxIncludedAmountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxIncludedAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TaxIncludedAmount").append(')')
  }

  override fun fromJson(reader: JsonReader): TaxIncludedAmount {
    var unit: String? = null
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        // The error reports the property as "value__" while the JSON key is "value".
        1 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins, because each read overwrites the local
    // variable.
    return TaxIncludedAmount(
      unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
      value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers needing null support must wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TaxIncludedAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
