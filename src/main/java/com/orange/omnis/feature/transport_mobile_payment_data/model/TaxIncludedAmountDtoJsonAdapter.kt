/*
 * Converts TaxIncludedAmountDto to and from a JSON object with the keys unit and value, using a
 * String adapter for unit and a Double adapter for value. Reading collects both keys, in any
 * order, into nullable locals and builds the DTO once the object ends; writing emits unit, then
 * value.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
class TaxIncludedAmountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxIncludedAmountDto>() {
  /**
   * selectName returns 0 for unit and 1 for value, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): TaxIncludedAmountDto {
    var unit: String? = null
    var value: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
              reader)
          // Errors here name the property value__ and the JSON key value; a JSON null throws
          // rather than defaulting to zero.
          1 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // If a key is absent, for example {"unit":"EUR"}, value stays null and missingProperty is
    // thrown.
    return TaxIncludedAmountDto(
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TaxIncludedAmountDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TaxIncludedAmountDto").append(')')
  }
}
